package app.common

import androidx.media3.exoplayer.ExoPlayer

/** Small helpers the UI files share. */
object UiHelpers {
    /**
     * The player's time in seconds from the start of the whole video: the lengths (seconds) of
     * the parts before the current media item plus the position in that item.
     */
    @JvmStatic
    fun playerPosition(player: ExoPlayer, durations: List<*>): Double =
        durations.take(player.currentMediaItemIndex).sumOf { (it as Number).toDouble() } +
            player.currentPosition / 1000.0
}
