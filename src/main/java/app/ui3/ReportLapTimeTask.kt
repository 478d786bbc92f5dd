package app.ui3

import app.race.block
import androidx.compose.runtime.MutableState
import app.race.RankingEntry
import app.race.ReportSubmit
import app.telemetry.AppController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reports a ranking lap time to the site's moderation and shows the outcome;
 *  the sending flag is cleared however the request ends. */
internal class ReportLapTimeTask(
    private val repo: AppController,
    private val request: RankingEntry,
    private val sessionName: MutableState<String>,
    private val carName: MutableState<String>,
    private val resultMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val sendingFlag: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form LaunchJob launches it in, as a suspend block over the scope (the continuation is not used). */
    constructor(
        repo: AppController, request: RankingEntry, sessionName: MutableState<String>, carName: MutableState<String>,
        resultMessage: MutableState<String?>, errorMessage: MutableState<String?>, sendingFlag: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(repo, request, sessionName, carName, resultMessage, errorMessage, sendingFlag)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * State values are read here, before the IO switch, so the report sends the names as they were
     * when the task started.
     */
    suspend operator fun invoke() {
        try {
            val repository = repo.sessionRepository
            val session = request.sessao
            val number = request.numero
            val sessionText = sessionName.value
            val carText = carName.value
            val alreadyReported = withContext(Dispatchers.IO,
                ReportSubmit(
                    repository, session, number,
                    sessionText, carText, null,
                ).block<Boolean>())
            // A true result means this time was reported before; both outcomes count as success.
            resultMessage.value =
                if (alreadyReported) "Você já tinha denunciado este tempo; ele está com a moderação."
                else "Obrigado: o tempo foi para a moderação do site."
        } catch (e: CancellationException) {
            sendingFlag.value = false
            throw e
        } catch (e: Exception) {
            // A null e.message shows as the text "null".
            errorMessage.value = "Não consegui mandar: ${e.message}"
        }
        // Runs after either branch; a cancellation clears the flag before rethrowing, and only a Throwable that is not an Exception skips it.
        sendingFlag.value = false
    }
}
