package app.telemetry

import app.race.PilotSession

class RejectRequestJob(
    private val repository: LiveSessionViewModel,
    private val params: PilotSession
) {
    suspend fun run(value: String): Any? {
        repository.api.sendMessage(
            value,
            params.pilotId,
            "recusar"
        )
        return null
    }
}
