/*
 * Publishes a session summary. The suspend function runs SessionPublishJob with the app's
 * telemetry queue on the IO dispatcher, then records the enabled flag, calls onDone and clears the
 * loading state. The class holds the same arguments and forwards them from invoke, wrapping onDone
 * in a plain lambda.
 */
package app.ui3

import app.race.SessionPublishJob
import app.session3.SessionSummary
import app.telemetry.AppController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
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
        // This call suspends until the job finishes or throws, so the two lines after it run only
        // on success.
        withContext(Dispatchers.IO, O4.y_2.block<Any?>(SessionPublishJob(session, queue, url, null, enabled) as Function2<*, *, *>))
        resultOutput.value = enabled
        onDone()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorOutput.value = e.message ?: "Não deu."
    }
    // Reached after success or after a caught failure.
    loadingOutput.value = false
}

/**
 * The publish job as LaunchJob launches it (a suspend block over the scope): runs [ActionRunner2]
 * with its states; [continuation] is the unused slot the decompiled caller fills with null.
 */
class ActionRunner2(
    private val app: AppController,
    private val session: SessionSummary,
    private val url: String,
    private val enabled: Boolean,
    private val onDone: E4.Function0<*>,
    private val resultOutput: MutableState<Boolean>,
    private val errorOutput: MutableState<String>,
    private val loadingOutput: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ActionRunner2(app, session, url, enabled, { onDone.invoke() }, resultOutput, errorOutput, loadingOutput)
}
