/*
 * Unless disabled, loads sessions at once and then every 30 seconds until cancelled.
 */
package app.ui3

import app.telemetry.LiveSessionViewModel
import kotlinx.coroutines.delay

private suspend fun refreshLoop(
    disabled: Boolean,
    model: LiveSessionViewModel,
) {
    if (disabled) {
        return
    }
    model.loadSessions()
    while (true) {
        delay(30_000)
        model.loadSessions()
    }
}
