package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StatsUpdater(private val session: CanSession) {

    suspend fun run(scope: CoroutineScope) {
        var tick = 0
        while (scope.isActive) {
            delay(1000)
            session.connection.value = session.connection.value.copy(
                updatesPerSecond = session.updateCount,
            )
            // Cleared right after publishing, so the shown rate counts updates from the last
            // second.
            session.updateCount = 0

            // Connected with no update for more than 2500 ms resets the session.
            if (session.connection.value.isConnected &&
                android.os.SystemClock.elapsedRealtime() - session.lastUpdateMs > 2500
            ) {
                session.reset()
            }

            tick += 1
            // Every 60 ticks, about once a minute; launched in session.scope so the sync cannot
            // delay this loop.
            if (tick % 60 == 0) {
                session.scope.launch { ClockSync(session).run() }
            }
        }
    }
}
