/*
 * Loops until cancelled, asking the active source for its SystemState through logout and
 * publishing it. Any exception sets the state to null, so readers see null while the source is
 * missing or failing. The one-second delay follows both outcomes.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.SystemState
import app.telemetry.AppController
import kotlinx.coroutines.delay

/** Polls the active source's state once a second; failures clear the state. */
class PollingTask(
    private val status: MutableState<SystemState?>,
    private val session: AppController,
) {
    suspend fun run() {
        while (true) {
            try {
                val device = this@PollingTask.session.getActiveSource()
                val systemState = device.logout()
                this@PollingTask.status.value = systemState
            } catch (_: Exception) {
                this@PollingTask.status.value = null
            }
            delay(1000L)
        }
    }
}
