package t2

import android.content.Context

/** Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder (minified t2.n_2): a() = build. */
class n_2(private val context: Context) {
    fun a(): A_2 = A_2(context)
}
