package app.ui3

import app.race.TrackdayEvent
import app.telemetry.LiveSessionViewModel

/** Enters the event and reports the error if entering fails. */
internal class EnterSessionTask(
    private val repo: LiveSessionViewModel,
    private val request: TrackdayEvent,
    private val errorSink: (String) -> Unit,
) {
    suspend operator fun invoke() {
        // Null means success; any other value is the error text shown.
        val error = repo.joinTrackday(request)
        if (error != null) {
            errorSink("Não entrei em “${request.name}”: $error")
        }
    }
}
