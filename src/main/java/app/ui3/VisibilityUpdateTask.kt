package app.ui3

import androidx.compose.runtime.MutableState
import app.capture.SessionRepository
import app.session3.SessionSummary
import app.telemetry.AppController
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Makes a sent session public or private on the site ("publica" of telemetria/<recordId>), then in
 * the local session file. Like [ConnectJob] for the telemetry switch: the switch state takes the
 * new value and onDone runs only when the change went through; busy is cleared on both paths.
 */
class VisibilityUpdateTask(
    private val app: AppController,
    private val session: SessionSummary,
    private val recordId: String,
    private val makePublic: Boolean,
    private val onDone: () -> Unit,
    private val publicState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                val queue = app.telemetryQueue
                val envio = queue.queueView.value[session.sessionId]
                // A session queued under another login is changed only from that login.
                if (envio != null && !envio.matchesLogin(queue.currentUserId())) {
                    throw IllegalStateException("A sessão está na conta ${envio.login} do site: entre nela para mudar.")
                }
                SessionRepository.sendRequest(queue.network, "PATCH", "telemetria/$recordId", JSONObject().put("publica", makePublic), null, 0, null, 504)
                val store = queue.sessionStore
                synchronized(store) {
                    val file = File(store.directory as File, session.sessionId + ".json")
                    val json = runCatching { JSONObject(file.readText()) }.getOrNull()
                    if (json != null) file.writeText(json.put("publica", makePublic).toString())
                }
            }
            publicState.value = makePublic
            onDone()
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            errorState.value = error.message ?: "Não deu."
        }
        busyState.value = false
    }
}
