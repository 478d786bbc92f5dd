/*
 * Waits for the controller's connection, runs a session sync job on the IO dispatcher, and calls
 * onReady only when the sync returns true.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.Conta
import app.race.SessionSyncJob
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionWaiter(
    private val controller: AppController,
    private val onReady: () -> Unit,
    private val readyState: MutableState<Conta?>,
) {
    suspend fun await() {
        // Without a Conta in readyState, both the wait and the sync are skipped.
        if (readyState.value == null) return

        controller.connection.awaitConnection()
        val synced = withContext(Dispatchers.IO) {
            O4.y_2.block<Boolean>(SessionSyncJob(controller.telemetryQueue, null) as Function2<*, *, *>).invoke(this)
        }
        if (synced) onReady()
    }
}
