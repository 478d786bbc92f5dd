package app.ui3

import app.race.SessionPublishJob
import app.session3.SessionSummary
import app.telemetry.AppController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ActionRunner2(
    app: AppController,
    session: SessionSummary,
    url: String,
    enabled: Boolean,
    onDone: () -> Unit,
    resultOutput: MutableState<Boolean>,
    errorOutput: MutableState<String>,
    loadingOutput: MutableState<Boolean>,
) {
    try {
        val queue = app.telemetryQueue
        // The job runs on the IO dispatcher; result and onDone follow only if it returns normally.
        withContext(Dispatchers.IO) { SessionPublishJob(session, queue, url, enabled) }
        resultOutput.value = enabled
        onDone()
    } catch (e: Exception) {
        errorOutput.value = e.message ?: "Não deu."
    }
    // Loading clears after both success and failure.
    loadingOutput.value = false
}
