/*
 * Runs one telemetry visibility update for a track off the main thread, reporting success through
 * successState and onDone, or failure through errorState.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.TelemetryVisibilityUpdate
import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectJob(private val app: AppController, private val repository: SessionSummary, private val trackId: String, private val replace: Boolean, private val onDone: () -> Unit, private val successState: MutableState<Boolean>, private val errorState: MutableState<String?>, private val busyState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    try {
        withContext(Dispatchers.IO) { TelemetryVisibilityUpdate(repository, app.telemetryQueue, trackId, null, replace).j(Unit) }
        // successState takes the replace flag, so it is true only when replace was requested.
        successState.value = replace; onDone()
    } catch (error: Exception) { errorState.value = error.message ?: "Não deu." }
    // Reached after either path, so the busy flag clears even when the update throws.
    busyState.value = false
} }
