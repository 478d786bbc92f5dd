/*
 * Passes moduleId to the active source's submitReport and then sets a deleting status, which
 * appears only if the call returns without throwing. An exception instead sets a status naming the
 * source label as not responding.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController

/** Sends the delete request for a module to the active source. */
class ModuleDeleter(
    private val status: MutableState<String>,
    private val session: AppController,
    private val moduleId: String,
) {
    suspend fun run() {
        try {
            val device = this@ModuleDeleter.session.getActiveSource()
            device.submitReport(this@ModuleDeleter.moduleId)
            this@ModuleDeleter.status.value = "Apagando..."
        } catch (_: Exception) {
            this@ModuleDeleter.status.value = "${this@ModuleDeleter.session.getSourceLabel()} não respondeu ao pedido."
        }
    }
}
