package app.ui3

import androidx.compose.runtime.MutableState
import app.race.SiteEvent
import app.race.SubmitReport
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun Csv(
    repo: AppController,
    sessionInfo: SiteEvent,
    reasonInput: MutableState<String>,
    messageOutCopy: MutableState<String?>,
    reportedOut: MutableState<Boolean>
) {
    messageOutCopy.value = try {
        val sessionRepository = repo.sessionRepository
        val liveId = sessionInfo.eventId
        val note = reasonInput.value
        val reported = withContext(Dispatchers.IO) {
            SubmitReport(sessionRepository, liveId, note)
        }
        // True means this session was already reported, so the message says it is with moderation.
        if (reported) {
            "Você já tinha denunciado esta sessão; ela está com a moderação."
        } else {
            "Obrigado: a sessão foi para a moderação do site."
        }
    } catch (e: Exception) {
        e.message ?: "Não consegui mandar a denúncia."
    }
    // Reset whether the report succeeded or failed.
    reportedOut.value = false
}
