package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.input.C_2
import k0.Y0_2

/**
 * The chart's pointerInput block (PlayerLayout): a tap seeks the player to the time under it in
 * the visible range (PermissionCallback kind 2).
 */
class PlayerController(
    private val stateOutput: MutableState<*>,
    private val player: ExoPlayer?,
    private val errorOutput: MutableState<*>,
    private val listener: Playlist,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // The same pointer scope is passed both to Y0_2.d and to the tap handler; the handler
        // reads its size at each tap.
        Y0_2.d(scope, null, null, { offset: Any? ->
            PermissionCallback(C_2(scope), stateOutput as D0.b0_2, player, errorOutput as D0.b0_2, listener).invoke(offset)
        })
    }
}
