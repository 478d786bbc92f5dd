package app.ui3

import app.race.SiteEvent
import app.race.TrackdayEvent
import app.telemetry.LiveSessionViewModel

/** Asks to join the site event and reports the error if the request fails. */
internal class JoinSessionTask(
    private val repo: LiveSessionViewModel,
    private val target: SiteEvent,
    private val errorSink: (String) -> Unit,
    private val request: TrackdayEvent,
) {
    suspend operator fun invoke() {
        // Null means success; the message uses the name of request, not of target.
        val error = repo.joinSession(target, null)
        if (error != null) {
            errorSink("Não pedi para entrar em “${request.name}”: $error")
        }
    }
}
