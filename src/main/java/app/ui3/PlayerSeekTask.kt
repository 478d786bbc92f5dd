package app.ui3

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import k0.Z0_2

private suspend fun PlayerSeekTask(
  scope: PointerInputScope,
  positionOutput: MutableState<*>,
  startX: Double,
  startY: Double,
  endY: Double,
  player: ExoPlayer,
  seekOutput: MutableState<*>,
  listener: PlayerListener
) {
    // The scope goes to b_2.U and also into PlaybackAnimator, with the start coordinates, endY,
    // player, both states and listener.
    b_2.U(
      scope,
      Z0_2(
        PlaybackAnimator(
          scope,
          positionOutput,
          startX,
          startY,
          endY,
          player,
          seekOutput,
          listener
        ),
        null
      )
    )
}
