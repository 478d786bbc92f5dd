/*
 * Every 250 ms, if no update has arrived for 1.2 s and the session is not stopped, polls the
 * device once and applies the reply. Failures may run the heartbeat job or mark the session
 * disconnected.
 */
package app.telemetry

import app.diagnostics.CodedException
import app.diagnostics.ResponseHandler
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WatchdogLoop(private val monitor: CanSession) : suspend (CoroutineScope) -> Unit {
    constructor(monitor: CanSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(monitor)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(250)
            val elapsed = android.os.SystemClock.elapsedRealtime()
            if (elapsed - (monitor.lastUpdateMs) >= 1200 && !monitor.stopped) {
                try {
                    val api = monitor.dispatcher.run() as ResponseHandler
                    CanSession.applyReading(monitor, api.sendCommand(), false)
                } catch (e: Exception) {
                    // 409: para de tentar reconectar.
                    if (e is CodedException && e.code == 409) {
                        // heartbeatJob is nullable; without one, the 409 case goes straight to the
                        // disconnect check.
                        monitor.heartbeatJob?.run()
                    }
                    // The clock is read again after the failed call, so a 1200 ms gap plus a 400
                    // ms call gives 1600 > 1500 and disconnects.
                    if (android.os.SystemClock.elapsedRealtime() - monitor.lastUpdateMs > 1500) {
                        CanSession.markDisconnected(monitor)
                    }
                }
            }
        }
    }
}
