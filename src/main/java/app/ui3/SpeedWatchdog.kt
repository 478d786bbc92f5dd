/*
 * Waits 15 seconds, then checks speed once a second until the car moves.
 */
package app.ui3

import app.account.AccountEditor
import app.telemetry.AppController
import kotlinx.coroutines.delay

private suspend fun speedWatchdog(app: AppController) {
    delay(15_000)
    while (true) {
        // Amostras com mais de 3 s são ignoradas.
        val sample = app.telemetryHolder.state.value?.takeIf {
            (AccountEditor.elapsedSeconds() - it.time) < 3.0
        }
        // Converts m/s to km/h, so 6 m/s gives 21.6, which passes the test below.
        val kmh = (sample?.speed ?: 0.0) * 3.6
        if (kmh > 20.0) {
            val live = app.liveSession
            live.currentBest.value?.let { best ->
                live.onBestLapChanged()
                // Sets the feed only if it is still empty.
                live.bestLapFeed.compareAndSet(null, best)
            }
            // Stops even when there is no best lap.
            return
        }
        delay(1_000)
    }
}
