package app.ui3

import androidx.compose.runtime.MutableState
import app.race.TelemetryVisibilityUpdate
import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ConnectJob(app: AppController, repository: SessionSummary, trackId: String, replace: Boolean, onDone: () -> Unit, successState: MutableState<Boolean>, errorState: MutableState<String?>, busyState: MutableState<Boolean>) {
    try {
        withContext(Dispatchers.IO) { TelemetryVisibilityUpdate(repository, app.telemetryQueue, trackId, replace) }
        // Success and onDone are reached only if the update didn't throw.
        successState.value = replace; onDone()
    } catch (error: Exception) { errorState.value = error.message ?: "Não deu." }
    // Busy is cleared on both paths.
    busyState.value = false
}
