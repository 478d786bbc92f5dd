package u2

import android.content.Context
import android.media.metrics.PlaybackSession

/**
 * Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener (minified u2.h_2): the
 * player listener that reports playback to the platform's media metrics through its
 * PlaybackSession [c]. Media3 is not served; nothing here reports yet, it keeps the session.
 */
class h_2(context: Context, @JvmField val c: PlaybackSession) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
