package app.ui3

import androidx.compose.runtime.State
import app.capture.SessionRepository
import app.coroutines.LaunchScope
import app.telemetry.AppController
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * "Apagar" of the drag screen's "Apagar o histórico de medições?" (MultiAction kind 12): clears
 * the runs of the source in [source]. "CAN" clears the ones the engine source keeps (the board's,
 * or the adapter's desempenho_can.json) through uploadBatch, a failure going to [status]; any
 * other source clears the GPS runs, kept by the controller's run recorder (goProSync's history)
 * and written to desempenho_gps.json. Drag sessions saved in Logs stay.
 */
class ClearHistoryAction(
    val scope: LaunchScope,
    val app: AppController,
    val source: State<String?>,
    val status: StatusState,
) : E4.a_2<Unit> {
    override fun a() {
        if (source.value == "CAN") {
            scope.launch {
                // As the board's other requests (DeviceRequestAction), a failure shows one fixed message.
                try {
                    app.getActiveSource().uploadBatch()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    status.setStatus("A placa não respondeu ao pedido.")
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (app.goProSync.state as MutableStateFlow<Any?>).value = emptyList<Any>()
            SessionRepository.writeJsonList(app.fileStore.extra as File, emptyList<Any>())
        }
    }
}
