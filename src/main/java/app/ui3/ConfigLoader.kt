/*
 * Loops every 1.5 seconds. When the active sink reports logsNaPlaca and there is no session token,
 * it sends a handshake, then copies the result state into controller.allStatus.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.LogState
import app.telemetry.AppController
import kotlinx.coroutines.delay

class ConfigLoader(
    private val resultState: MutableState<LogState?>,
    private val controller: AppController,
) {
    suspend fun run() {
        while (true) {
            if (!controller.activeSource.currentSink().logsNaPlaca) {
                delay(1_500L)
                continue
            }

            if (SessionHolder.currentToken == null) {
                // A failed handshake stores null, and that null also reaches allStatus.
                resultState.value = try {
                    controller.activeSource.sendHandshake()
                } catch (e: Exception) {
                    null
                }
            }

            controller.allStatus = resultState.value
            delay(1_500L)
        }
    }
}
