package app.telemetry

import app.race.PilotSession

/** Lets a removed pilot back: he only has to join again from the app. Run by [LiveSessionViewModel.runAction] with the event id (POST ao-vivo/{id}/pilotos/{piloto}, acao "liberar"). */
class AllowRejoinJob(
    private val repository: LiveSessionViewModel,
    private val params: PilotSession,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run(value: String): Any? {
        repository.api.sendMessage(value, params.pilotId, "liberar")
        return null
    }
}
