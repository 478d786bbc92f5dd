/*
 * Wraps opening a trackday session as a suspend block over a CoroutineScope. The call returns a
 * pair: the first item is the session id and the second is the error. Only the id decides which
 * branch runs.
 */
package app.ui3

import app.race.TrackdayEvent
import app.telemetry.LiveSessionViewModel
import kotlinx.coroutines.CoroutineScope

/** Opens the event's session: on success the session is handed to the
 *  listener, otherwise the error is reported. */
internal class OpenSessionTask(
    private val repo: LiveSessionViewModel,
    private val request: TrackdayEvent,
    private val listener: ConfirmCallback,
    private val errorSink: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped and the call delegates to the primary constructor.
     */
    constructor(repo: LiveSessionViewModel, request: TrackdayEvent, listener: ConfirmCallback, errorSink: (String) -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(repo, request, listener, errorSink)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = repo.openTrackday(request)
        val sessionId = result.first
        val error = result.second
        // Any error text that comes with a non-null id is never reported.
        if (sessionId != null) {
            // The id is wrapped in a LiveSessionPanel, which is the value the listener navigates
            // to.
            val sessionOpenedEvent = LiveSessionPanel(sessionId)
            listener.navigate(sessionOpenedEvent)
        } else {
            errorSink("Não abri a sessão de “${request.name}”: $error")
        }
    }
}
