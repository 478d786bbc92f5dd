package app.ui3

import app.telemetry.AppController
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * "Fazer captura agora" of the connection screen (CaptureHelpers.connectionSection, kind 1): asks
 * the interface to start a connection capture, then bumps [refresh], which restarts the capture
 * watcher (CaptureWatcher) so the progress shows. A refused request is reported in [status].
 */
class CaptureAction(
    private val scope: T4.c_2,
    private val app: AppController,
    private val status: StatusState,
    private val refresh: D0.f0_2,
    private val kind: Int,
) : E4.a_2<Any?> {
    override fun a(): Any? {
        scope.launch {
            try {
                app.activeSource.updateEntry()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.setStatus("A interface R8 não respondeu ao pedido.")
            }
            refresh.intValue++
        }
        return Unit
    }
}
