/*
 * Runs as a suspend lambda over a CoroutineScope and asks the session's deviceConnector to pair
 * with the given address and code. Success sets a paired-and-connecting status. An exception sets
 * a status that includes its message and sets pairFailed to true. The outer finally clears busy on
 * every exit.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.device.pair
import app.telemetry.AppController

/** Pairs with a device using the given code and reports the result. */
class PairDeviceTask(
    private val session: AppController,
    private val deviceAddress: String,
    private val pairingCode: String,
    private val statusText: MutableState<String>,
    private val pairFailed: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            try {
                this@PairDeviceTask.session.deviceConnector.pair(this@PairDeviceTask.deviceAddress, this@PairDeviceTask.pairingCode)
                this@PairDeviceTask.statusText.value = "Pareada. Conectando…"
            } catch (error: Exception) {
                this@PairDeviceTask.statusText.value = "Não pareou: ${error.message}"
                this@PairDeviceTask.pairFailed.value = true
            }
        } finally {
            this@PairDeviceTask.busy.value = false
        }
    }
}
