package app.telemetry

import app.race.PilotSession

class RejectRequestJob(
    private val repository: LiveSessionViewModel,
    private val params: PilotSession
) {
    /** The form SessionEventAction builds it in (the continuation is not used). */
    constructor(repository: LiveSessionViewModel, params: PilotSession, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(repository, params)

    suspend fun run(value: String): Any? {
        repository.api.sendMessage(
            value,
            params.pilotId,
            "recusar"
        )
        return null
    }
}
