/*
 * Runs the device bridge's I/O step, storing an empty message on success or the error text, then
 * clears the loading flag.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController

suspend fun loadTrackBank(
    messageOut: MutableState<String?>,
    loadingOut: MutableState<Boolean>,
    bankSource: AppController
) {
    messageOut.value = try {
        bankSource.deviceBridge.runOnIo()
        ""
    } catch (e: Exception) {
        e.message ?: "Não consegui ler o banco de pistas."
    }
    loadingOut.value = false
}
