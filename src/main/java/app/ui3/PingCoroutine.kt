package app.ui3

import androidx.compose.runtime.MutableIntState
import app.telemetry.AppController

// Se não houver resposta, mostra o aviso no status; em qualquer caso incrementa o contador.
internal suspend fun pingCoroutine(qt: AppController, str: StatusState, appController: MutableIntState) {
  try {
    // Only Exception is caught; the message names sourceLabel instead of the exception text.
    qt.activeSource.fetchStatus()
  } catch (e: Exception) {
    val jArr = qt.sourceLabel
    str.setStatus("$jArr não respondeu ao pedido.")
  }
  appController.intValue = appController.intValue + 1
}
