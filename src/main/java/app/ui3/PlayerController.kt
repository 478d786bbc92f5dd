package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import k0.Y0_2

private suspend fun PlayerController(
    scope: PointerInputScope,
    stateOutput: MutableState<*>,
    player: ExoPlayer,
    errorOutput: MutableState<*>,
    listener: PlayerListener
) {
    // The same pointer scope is passed both to Y0_2.d and to PlayerGestureHandler.
    Y0_2.d(scope, null, null, PlayerGestureHandler(scope, stateOutput, player, errorOutput, listener))
}
