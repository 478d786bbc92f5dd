/*
 * Requests the item at the saved report's count from the active source and, if that throws, shows
 * a status saying the board did not respond; the ping counter is incremented in both cases.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import app.diagnostics.SavedReport
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

class BoardPingTask(val viewModel: AppController, val volta: SavedReport, val aviso: StatusState, val ping: MutableIntState) : suspend (CoroutineScope) -> Unit {
 /**
  * Overload that takes a continuation, ignores it and delegates to the primary constructor.
  */
 constructor(viewModel: AppController, volta: SavedReport, aviso: StatusState, ping: MutableIntState, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, volta, aviso, ping)

 override suspend fun invoke(scope: CoroutineScope) {
 try {
 viewModel.activeSource.fetchItem(volta.count)
 }
 catch (e: Exception) {
 aviso.setStatus("A placa n\u00e3o respondeu ao pedido.")
 }
 // conta a tentativa, com ou sem resposta.
 ping.value = ping.value + 1
 }
}
