package app.telemetry

import app.race.PilotSession

/** Takes the pilot out of the session. Run by [LiveSessionViewModel.runAction] with the event id (POST ao-vivo/{id}/pilotos/{piloto}, acao "tirar"). */
class RemovePilotJob(
    private val repository: LiveSessionViewModel,
    private val params: PilotSession,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run(value: String): Any? {
        repository.api.sendMessage(value, params.pilotId, "tirar")
        return null
    }
}
