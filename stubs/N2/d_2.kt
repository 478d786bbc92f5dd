package N2

import androidx.media3.exoplayer.ExoPlayer

/**
 * Stand-in for androidx.media3.common.BasePlayer (minified N2.d_2): r() = isPlaying,
 * s(index, positionMs, isRepeatingCurrentItem) = seekTo.
 */
abstract class d_2 : ExoPlayer {
    fun r(): Boolean = isPlaying

    abstract fun s(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) = s(mediaItemIndex, positionMs, false)
}
