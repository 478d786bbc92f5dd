package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.DtcReading
import app.diagnostics.SavedReport
import app.telemetry.AppController
import kotlinx.coroutines.delay

/**
 * Polls the fault scan progress every 700 ms for as long as it runs.
 *
 * - Publishes the progress and a status text for the current phase
 * - Re-reads the fault list whenever the reported fault count changes
 *
 * Failures are ignored and the next poll simply follows.
 */
suspend fun FaultScanProgressJob(
    controller: AppController,
    progressState: MutableState<DtcReading?>,
    messageState: MutableState<String>,
    faultsState: MutableState<List<SavedReport>>
) {
    // Starting at -1 means the first poll reloads the list whenever the reported count is zero or
    // more.
    var lastFaultCount = -1
    while (true) {
        try {
            val progress = controller.getActiveSource().resetState()
            progressState.value = progress
            controller.faultScan.progress = progress

            val message = when (progress.tarefa) {
                1 -> "Lendo as falhas..."
                2 -> "Procurando outros módulos... ${progress.progresso}%"
                3 -> "Apagando..."
                else -> progress.mensagem
            }

            val faultCount = progress.leituras
            // If the message is empty and no faults are reported, the previous status text stays
            // in place.
            if (message.length > 0 || faultCount > 0) {
                messageState.value = message
            }

            // Only reload the list when the scan reports a different number of faults
            if (faultCount != lastFaultCount) {
                // The count is recorded before the reload. A failed reload is therefore not
                // retried until the reported count changes again.
                lastFaultCount = faultCount
                faultsState.value = controller.getActiveSource().pingServer()
                controller.faultScan.faults = faultsState.value
            }
        } catch (e: Exception) {
        }
        // The loop has no exit of its own. It ends only when the calling coroutine is cancelled at
        // this delay.
        delay(700)
    }
}
