/*
 * Sends a command through the active source and counts the attempt, setting a status message if it
 * throws; the counter rises either way.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import app.telemetry.AppController

class RetryCounter(
    private val service: AppController,
    private val listener: StatusState,
    private val retryState: MutableIntState,
) {
    suspend fun run() {
        try {
            service.activeSource.sendCommand()
        } catch (e: Exception) {
            listener.setStatus("A interface R8 não respondeu ao pedido.")
        }
        retryState.intValue++
    }
}
