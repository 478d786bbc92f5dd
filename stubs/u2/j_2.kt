package u2

import android.media.metrics.LogSessionId

/**
 * Stand-in for androidx.media3.exoplayer.analytics.PlayerId (minified u2.j_2): a player's log
 * session id (LogSessionId.LOG_SESSION_ID_NONE when there is no metrics service) and its name.
 */
class j_2(@JvmField val a: LogSessionId, @JvmField val b: String)
