/*
 * Asks the active source for a count, passing the negation of the connection's recording flag, and
 * sets a fixed status message if the request throws.
 */
package app.ui3

import app.telemetry.AppController
import app.telemetry.Connection
import androidx.compose.runtime.MutableState

private suspend fun DeviceCheckTask(
    appController: AppController,
    errorHandler: StatusState,
    checkingOutput: MutableState<Connection>
) {
    try {
        appController.activeSource.fetchCount(!checkingOutput.value.recording)
    } catch (e: Exception) {
        errorHandler.setStatus("A interface R8 não respondeu ao pedido. Confira a conexão e tente de novo.")
    }
}
