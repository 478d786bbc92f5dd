package app.ui3

import app.race.Conta
import app.state.MutableState
import app.telemetry.AppController

suspend fun sessionCheckTask(viewModel: AppController, sessionState: MutableState<Conta?>, itemsState: MutableState<List<*>?>, errorState: MutableState<String?>) {
 // só carrega quando há sessão e a lista ainda não veio.
 if (! (sessionState.value == null) && itemsState.value == null) {
 try {
 viewModel.deviceBridge.loadItems()
 }
 catch (e: Exception) {
 // A failure only sets the error text; a null message falls back to a fixed text.
 errorState.value = e.message ?: "erro desconhecido"
 }
 }
 }
