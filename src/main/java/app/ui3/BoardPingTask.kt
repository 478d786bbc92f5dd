package app.ui3

import app.diagnostics.SavedReport
import app.state.ChannelState
import app.telemetry.AppController

private suspend fun boardPingTask(viewModel: AppController, volta: SavedReport, aviso: StatusState, ping: ChannelState) {
 try {
 viewModel.reports().fetchItem(volta.id)
 }
 catch (e: Exception) {
 // A failed fetch only sets a status; the counter below still increments.
 aviso.setStatus("A placa n\u00e3o respondeu ao pedido.")
 }
 // conta a tentativa, com ou sem resposta.
 ping.value = ping.value + 1
}
