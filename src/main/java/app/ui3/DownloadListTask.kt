/*
 * Finds a bank's track in the session's track list or downloads it, publishes its id to the delta
 * flow, and queues an import dialog for it. Any failure is written to the title state as a
 * message, and the downloading flag is cleared in every case.
 */
package app.ui3

import app.race.TrackBank
import app.state.MutableState
import app.telemetry.AppController
import app.lap.Track2
import app.race.FetchTrack2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadListTask(private val viewModel: AppController, private val banco: TrackBank, private val fsm: DialogQueue, private val titulo: MutableState<String?>, private val baixando: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
 val idBanco = banco.id
 val vm = viewModel.sessionManager
 try {
 @Suppress("UNCHECKED_CAST") val listaCanal = vm.trackListFlow.value as List<Track2>
 // reaproveita a pista já baixada deste banco (fora as "aovivo-"); senão baixa e guarda.
 val detalhe = listaCanal.firstOrNull { it.bank == idBanco && ! it.id.startsWith("aovivo-") } ?: withContext(Dispatchers.IO) {
 // The fetch runs on the IO dispatcher with the key "b_" plus the bank id. The also binds only to
 // this branch, so only a freshly fetched track goes to saveTrack, and a reused one is not saved
 // again.
 FetchTrack2(viewModel.sessionBridge, idBanco, "b_$idBanco", null).invokeSuspend(Unit) as Track2
 }.also { vm.saveTrack(it, false) }
 vm.deltaFlow.value = detalhe.id
 fsm.advance()
 fsm.addItem(ImportRankingLapItem(detalhe))
 }
 catch (e: Exception) {
 titulo.value = "n\u00e3o consegui baixar: ${e.message}"
 }
 finally {
 baixando.value = false
 }
 } }
