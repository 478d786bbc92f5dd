package app.race

import app.account.SourceAdapter
import app.tasks.SessionTask
import app.telemetry.TrackTaskLambda

/**
 * Coleta o fluxo de estado da API do controlador, tratando cada valor com o controlador.
 */
internal class SyncSession(private val controller: VideoUploader) {
    suspend fun run() {
        val api = controller.api
        val servidor = R4.I_2.f(SourceAdapter(api.statusFlow, 1))
        TrackTaskLambda(
            5,
            controller,
        ).also { conexao ->
            servidor.collect(SessionTask(F4.t_2(), 3, conexao))
        }
    }
}
