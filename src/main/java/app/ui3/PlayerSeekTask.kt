package app.ui3

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.input.C_2

/**
 * The chart's pinch and tap gestures (PlayerLayout): each gesture step goes to PlaybackAnimator
 * with the scope as it is then, the domain (minSpan, maxTime, minTime), the player and the
 * playlist; it seeks (zoom 1) or rescales the visible range.
 */
class PlayerSeekTask(
  private val startX: Double,
  private val startY: Double,
  private val endY: Double,
  private val positionOutput: MutableState<*>,
  private val seekOutput: MutableState<*>,
  private val player: ExoPlayer?,
  private val listener: Playlist,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(scope: PointerInputScope) {
    // The scope goes into PlaybackAnimator, with the start coordinates, endY, player, both states
    // and listener.
    scope.detectTransformGestures { centroid, pan, zoom, rotation ->
      PlaybackAnimator(
        C_2(scope),
        positionOutput as D0.b0_2,
        startX,
        startY,
        endY,
        player,
        seekOutput as D0.b0_2,
        listener
      ).invoke(V0.c_2.box(centroid.packedValue), V0.c_2.box(pan.packedValue), zoom, rotation)
    }
  }
}
