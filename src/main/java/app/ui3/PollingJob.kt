/*
 * Loads times at once, then reloads them every 20 seconds until cancelled.
 */
package app.ui3

import app.telemetry.LiveSessionViewModel
import kotlinx.coroutines.delay

suspend fun pollingJob(scheduler: LiveSessionViewModel) {
    scheduler.loadTimes()
    while (true) {
        delay(20000)
        scheduler.loadTimes()
    }
}
