package androidx.media3.exoplayer

/**
 * Replacement for androidx.media3.exoplayer.ExoPlayer (media3 is not served): the player calls the
 * app makes. The made player is the stand-in t2.A_2 (ExoPlayerImpl).
 */
interface ExoPlayer {
    val isPlaying: Boolean

    val currentMediaItemIndex: Int

    /** Position in the current item, in milliseconds. */
    val currentPosition: Long

    val mediaItemCount: Int

    fun play()

    fun pause()

    fun seekTo(mediaItemIndex: Int, positionMs: Long)

    fun release()
}
