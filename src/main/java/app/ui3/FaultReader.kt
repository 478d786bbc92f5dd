/*
 * Sends one request to the active source through toggleFlag with searchModules, then sets the
 * status to module searching when that flag is true and to fault reading when it is false. An
 * exception sets a status naming the source label as not responding.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController

/** Asks the active source to read faults or to search for other modules. */
class FaultReader(
    private val session: AppController,
    private val searchModules: Boolean,
    private val statusText: MutableState<String>,
) {
    suspend fun run() {
        try {
            val device = this@FaultReader.session.getActiveSource()
            device.toggleFlag(this@FaultReader.searchModules)
            this@FaultReader.statusText.value = if (this@FaultReader.searchModules) "Procurando outros módulos..." else "Lendo as falhas..."
        } catch (_: Exception) {
            this@FaultReader.statusText.value = "${this@FaultReader.session.getSourceLabel()} não respondeu ao pedido."
        }
    }
}
