package app.ui3

import app.race.TrackBank
import app.state.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadListTask(viewModel: AppController, banco: TrackBank, fsm: DialogQueue, titulo: MutableState<String?>, baixando: MutableState<Boolean>) {
 val idBanco = banco.id
 val vm = viewModel.sessionManager
 try {
 val listaCanal = vm.trackListFlow.value
 // reaproveita a pista já baixada deste banco (fora as "aovivo-"); senão baixa e guarda.
 val detalhe = listaCanal.firstOrNull { it.bank == idBanco && ! it.id.startsWith("aovivo-") } ?: withContext(Dispatchers.IO) {
 // The also binds to the download only, so a reused track is never saved again.
 gastar(viewModel.deviceBridge, idBanco, "b_$idBanco")
 }.also { vm.saveTrack(it, false) }
 vm.deltaFlow.value = detalhe.id
 // The dialog advances only after the track id is published to deltaFlow.
 fsm.advance()
 fsm.addItem(ImportRankingLapItem(detalhe))
 }
 catch (e: Exception) {
 titulo.value = "n\u00e3o consegui baixar: ${e.message}"
 }
 finally {
 // In finally, so the downloading flag drops on success and failure alike.
 baixando.value = false
 }
 }
