package app.telemetry

import app.race.PilotSession

/** Admits the pilot into the session (the organiser's "Aprovar"). Run by [LiveSessionViewModel.runAction] with the event id (POST ao-vivo/{id}/pilotos/{piloto}, acao "aprovar"). */
class AdmitPilotJob(
    private val repository: LiveSessionViewModel,
    private val params: PilotSession,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run(value: String): Any? {
        repository.api.sendMessage(value, params.pilotId, "aprovar")
        return null
    }
}
