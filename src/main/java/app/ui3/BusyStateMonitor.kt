/*
 * Keeps asking the controller's refresher to refresh every two seconds, as long as location is
 * permitted but not yet enabled.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import app.telemetry.LocationState
import kotlinx.coroutines.delay

class BusyStateMonitor(
    private val busyState: MutableState<LocationState>,
    private val controller: AppController,
) {
    suspend fun monitor() {
        while (true) {
            // The check runs before each wait, so every refresh comes after at least one
            // two-second delay.
            if (!busyState.value.permitted || busyState.value.enabled) return
            delay(2_000L)
            controller.refresher.refresh()
        }
    }
}
