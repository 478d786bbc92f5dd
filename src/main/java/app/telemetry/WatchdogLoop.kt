package app.telemetry

import app.diagnostics.CodedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WatchdogLoop(private val monitor: CanSession) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(250)
            val elapsed = android.os.SystemClock.elapsedRealtime()
            // The check runs every 250 ms against a 1200 ms gap, so a stalled poll is retried
            // within about 1450 ms.
            if (elapsed - (monitor.lastPollMs) >= 1200 && !monitor.stopped) {
                try {
                    val api = monitor.api.client.handler()
                    monitor.handlePoll(api.poll(), false)
                } catch (e: Exception) {
                    // 409: para de tentar reconectar.
                    if (e is CodedException && e.code == 409) {
                        monitor.reconnecting?.stop()
                    }
                    // Reset only after 1500 ms without an update, so one failed poll alone does
                    // not drop the session.
                    if (android.os.SystemClock.elapsedRealtime() - monitor.lastUpdateMs > 1500) {
                        monitor.reset()
                    }
                }
            }
        }
    }
}
