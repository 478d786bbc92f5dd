/*
 * Submits a report for a site event on the IO dispatcher, with the typed note, and turns the
 * Boolean result into a user message. Any exception becomes its message or a fallback text.
 * reportedOut is set false afterwards, whatever the outcome.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.SiteEvent
import app.race.SubmitReport
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionReporter(
    private val repo: AppController,
    private val sessionInfo: SiteEvent,
    private val reasonInput: MutableState<String>,
    private val messageOutCopy: MutableState<String?>,
    private val reportedOut: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    messageOutCopy.value = try {
        val sessionRepository = repo.sessionRepository
        val liveId = sessionInfo.eventId
        val note = reasonInput.value
        val reported = withContext(Dispatchers.IO, O4.y_2.block<Boolean>(
            SubmitReport(sessionRepository, liveId, note, null)
        ))
        // True selects the already-reported text, false the thank-you text.
        if (reported) {
            "Você já tinha denunciado esta sessão; ela está com a moderação."
        } else {
            "Obrigado: a sessão foi para a moderação do site."
        }
    } catch (e: Exception) {
        e.message ?: "Não consegui mandar a denúncia."
    }
    reportedOut.value = false
} }
