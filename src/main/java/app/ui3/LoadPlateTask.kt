/*
 * Loads a track's lap ranking on the IO dispatcher into the ranking state. The error, ranking and
 * not-found states are reset first, so values from an earlier load do not linger.
 */
package app.ui3

import app.race.ApiException
import app.race.FetchLapRankingSuspend
import app.state.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Carrega o ranking da pista.
suspend fun loadPlateTask(id: String?, viewModel: AppController, avisoErro: MutableState<String>, ranking: MutableState<List<*>?>, naoAchou: MutableState<Boolean>) {
 // A null id returns at once and leaves every state unchanged.
 val pista = id ?: return
avisoErro.value = ""
 ranking.value = null
 naoAchou.value = false
 try {
val repositorio = viewModel.sessionBridge
 ranking.value = withContext(Dispatchers.IO) { FetchLapRankingSuspend(repositorio,
 pista, null).invokeSuspend(Unit) as List<*>? }
 }
 catch (e: ApiException) {
 // 404: a pista ainda não tem ranking; não é erro.
 if (e.status == 404) {
 naoAchou.value = true
 }
 else {
 avisoErro.value = e.message ?: "erro desconhecido"
 }
 }
 catch (e: Exception) {
 // Any other exception sets the same message, with the same fallback.
 avisoErro.value = e.message ?: "erro desconhecido"
 }
 }
