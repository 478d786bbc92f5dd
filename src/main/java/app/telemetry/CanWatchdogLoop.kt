package app.telemetry

import android.os.SystemClock
import app.diagnostics.CodedException
import app.diagnostics.ResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Second loop of CanSession.start: when the stream has brought nothing for 1200 ms it asks the
 * source for one reading itself (checked every 250 ms, so a stall is covered within about
 * 1450 ms). A failed request drops the connection only after 1500 ms without any reading, so one
 * failure alone does not.
 */
class CanWatchdogLoop(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(250)
            if (SystemClock.elapsedRealtime() - session.lastUpdateMs >= 1200 && !session.stopped) {
                try {
                    val source = session.dispatcher.run() as ResponseHandler
                    CanSession.applyReading(session, source.sendCommand(), false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // 409: the board is busy in another mode; heartbeatJob checks its mode (at
                    // most once every 3 s) so the user can be asked to switch it.
                    if (e is CodedException && e.code == 409) {
                        session.heartbeatJob?.run()
                    }
                    if (SystemClock.elapsedRealtime() - session.lastUpdateMs > 1500) {
                        CanSession.markDisconnected(session)
                    }
                }
            }
        }
    }
}
