/*
 * Cuts one lap of a session out on the IO dispatcher and stores the resulting file in
 * LogNotifier's results under the session id, then posts a done notification. On failure it sets
 * an error text and posts a failure notification instead.
 */
package app.ui3

import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trimVoltaTask(item: SessionSummary, volta: LapRecord, context: android.content.Context, viewModel: AppController) {
 val idVolta = volta.number
 val idSessao = item.sessionId
 try {
 val arquivo =
 withContext(Dispatchers.IO) { exportarRecorte(viewModel, item,
 volta, context) }
 LogNotifier.results[idSessao] = arquivo
 LogNotifier.`notifyDone$default`(context, "Volta $idVolta recortada \u2713", "Salva em ${arquivo.location}.", idSessao, 8)
 }
 catch (e: Exception) {
 LogNotifier.logName.value = "N\u00e3o consegui recortar: ${e.message}"
 LogNotifier.notifyDone(context, "A volta $idVolta n\u00e3o foi recortada", "${e.message}.", true,
 idSessao)
 }
 finally {
 // The session's entry is removed in finally, so it is dropped on success and on failure.
 LogNotifier.entries.remove(idSessao)
 // terminou (bem ou mal): liberado.
 }
}
