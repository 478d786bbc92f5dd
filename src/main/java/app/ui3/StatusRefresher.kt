/*
 * Polls the active source's login in an endless loop and stores each result, or null on failure,
 * in the result state.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.CaptureList
import app.telemetry.AppController
import kotlinx.coroutines.delay

class StatusRefresher(
    private val resultState: MutableState<CaptureList?>,
    private val service: AppController,
) {
    suspend fun run() {
        while (true) {
            val source = try {
                service.activeSource.login()
            } catch (e: Exception) {
                null
            }

            resultState.value = source

            // Poll faster while the entry is still in progress.
            val delayMs = if (resultState.value?.andamento == true) 700L else 5000L
            delay(delayMs)
        }
    }
}
