package app.telemetry

import app.race.PilotSession

class RejectRequestJob(
    private val repository: AppViewModel,
    private val params: PilotSession
) {
    suspend fun run(value: String): Any? {
        repository.liveApi.answerRequest(
            value,
            params.pilotId,
            "recusar"
        )
        return null
    }
}
