package app.ui3

import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job LogNotifier.loadSessionOnce launches: reads the session's stored file off the main thread
 * (ProfileLoadSuspend parses it and hands the table to [screens], which builds what is offered, e.g.
 * the (file name, bytes) pair of a CSV) and publishes that in LogNotifier.logName. Failures,
 * including a log too large for the phone's memory, go to LogNotifier.errorText. The session's
 * mark in loadedSessions is dropped however it ends, so it can be asked for again.
 */
internal class SessionContentTask(
    private val screens: E4.c_2<Any?, Any?>,
    private val controller: AppController,
    private val summary: SessionSummary,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                val content = withContext(Dispatchers.IO, O4.y_2.block<Any?>(ProfileLoadSuspend(screens, controller, summary, null) as Function2<*, *, *>))
                LogNotifier.logName.value = content
            } catch (e: Exception) {
                LogNotifier.errorText.value = "Não consegui montar o arquivo: ${e.message}"
            } catch (e: OutOfMemoryError) {
                LogNotifier.errorText.value = "Não consegui montar o arquivo: o log é grande demais para a memória do celular."
            }
        } finally {
            LogNotifier.loadedSessions.remove(summary.sessionId)
        }
    }
}
