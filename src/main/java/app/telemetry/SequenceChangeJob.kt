package app.telemetry

import app.diagnostics.ResponseHandler
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the board's clock: launched by CanSession.applyReading when the board's boot id changes
 * (first contact, or the board restarted and lost its time) and about once a minute by
 * CanStatsLoop. Sends the time in epoch seconds and the local offset in minutes (DST included:
 * UTC-3 gives -180). A failure is ignored; the next sync tries again.
 */
class SequenceChangeJob(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val nowMs = System.currentTimeMillis()
            val tzMinutes = TimeZone.getDefault().getOffset(nowMs) / 60000
            val source = session.dispatcher.run() as ResponseHandler
            source.scheduleTask(nowMs / 1000, tzMinutes)
        } catch (_: Exception) {
            // Tried again at the next sync.
        }
    }
}
