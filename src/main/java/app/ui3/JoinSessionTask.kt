/*
 * Wraps one join request as a suspend block over a CoroutineScope so it can be launched as a
 * coroutine body; the scope argument is never used.
 */
package app.ui3

import app.race.SiteEvent
import app.race.TrackdayEvent
import app.telemetry.LiveSessionViewModel
import kotlinx.coroutines.CoroutineScope

/** Asks to join the site event and reports the error if the request fails. */
internal class JoinSessionTask(
    private val repo: LiveSessionViewModel,
    private val target: SiteEvent,
    private val errorSink: (String) -> Unit,
    private val request: TrackdayEvent,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation parameter is ignored and the call delegates to the primary
     * constructor.
     */
    constructor(repo: LiveSessionViewModel, target: SiteEvent, errorSink: (String) -> Unit, request: TrackdayEvent, completion: kotlin.coroutines.Continuation<*>?) : this(repo, target, errorSink, request)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val error = repo.joinEvent(target, null)
        if (error != null) {
            // The message names the trackday event from request, not the site event that was
            // joined.
            errorSink("Não pedi para entrar em “${request.name}”: $error")
        }
    }
}
