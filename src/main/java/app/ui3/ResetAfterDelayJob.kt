/*
 * Clears the live connection's state flow to null after 20 seconds.
 */
package app.ui3

import app.telemetry.AppController
import kotlinx.coroutines.delay

suspend fun resetAfterDelayJob(repository: AppController) {
    delay(20000)
    repository.liveConnection.stateFlow.value = null
}
