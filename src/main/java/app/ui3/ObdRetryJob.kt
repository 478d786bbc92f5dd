/*
 * Runs one OBD request, sets a status on failure, then waits 300 ms and increments the retry
 * counter even after a failure.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun ObdRetryJob(source: suspend () -> Unit, logger: StatusState, retryCounter: MutableIntState) {
    try { source() } catch (error: Exception) { logger.setStatus("A interface R8 OBD não respondeu ao pedido.") }
    delay(300L); retryCounter.intValue += 1
}
