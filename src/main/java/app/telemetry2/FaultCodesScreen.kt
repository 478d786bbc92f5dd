/*
 * Draws the fault-code screen from three remembered states, reading, status and reports, which
 * start from app.faultScan and are kept up to date by FaultScanProgressJob while the screen is
 * shown. Both buttons are turned off while a reading is running. A clear-faults request is stored
 * in a DialogController, and the screen draws it as an AlertDialog. Deleting a report increases a
 * counter, and each new count makes the screen fetch the saved reports again.
 */
package app.telemetry2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diagnostics.Fault
import app.diagnostics.ModuleFaults
import app.telemetry.AppController
import app.ui3.ConfirmCallback
import app.ui3.DialogController
import app.ui3.DialogState
import app.ui3.DialogQueue
import app.ui3.FaultScanProgressJob
import app.ui3.ReportActions
import app.ui3.UiComponents
import kotlinx.coroutines.launch

/**
 * "Falhas": the trouble codes stored in the car's ECUs, read through the active source (OBD
 * adapter, or the demo ECUs in demo mode). "Ler as falhas" starts the reading (services 03, 07 and
 * 0A of every ECU found); the reading's progress and outcome come from the source's resetState,
 * which FaultScanProgressJob asks for while the screen is open. "Apagar as falhas" asks first
 * (TelemetryUtils.showClearFaultsDialog), then sends service 04 to every ECU. Under the fault list,
 * the source's saved reports, each a ReportActions card ("Ver", "CSV", "×").
 */
object FaultCodesScreen {
    @JvmStatic
    @Composable
    fun show(app: AppController, navigation: ConfirmCallback) {
        // The state starts from the controller's last reading, so earlier results show before the
        // progress job reports anything.
        val reading = remember { mutableStateOf(app.faultScan.progress) }
        val status = remember { mutableStateOf("") }
        val reports = remember { mutableStateOf(app.faultScan.faults) }
        val scope = rememberCoroutineScope()
        // The controller is remembered so a pending confirmation lasts across recompositions. Its
        // dialogState is what the AlertDialog below reads.
        val dialogs = remember { DialogController() }
        // The confirmation showClearFaultsDialog asks for, while it is pending.
        (dialogs.dialogState.value as DialogState?)?.let { request ->
            AlertDialog(
                onDismissRequest = { dialogs.dialogState.value = null },
                confirmButton = {
                    TextButton(onClick = { dialogs.dialogState.value = null; request.action.a() }) { Text(request.confirmLabel) }
                },
                dismissButton = { TextButton(onClick = { dialogs.dialogState.value = null }) { Text(request.cancelLabel) } },
                title = { Text(request.title) },
                text = { Text(request.text) },
            )
        }
        // The effect is keyed on app, so it restarts only for another controller. It is cancelled
        // when the screen leaves the composition.
        LaunchedEffect(app) { FaultScanProgressJob(app, reading, status, reports) }
        // ReportActions' delete counts here once it has asked the source; the list is read again.
        val escopo = remember(scope) { T4.c_2(scope.coroutineContext) }
        val aviso = UiComponents.rememberMessageDialog(D0.p_2.of(currentComposer))
        val apagados = remember { D0.d_2.L(0) }
        // The effect is keyed on the counter's value, so each delete runs it again. The check for
        // a count above zero skips the first composition. If the fetch fails, runCatching keeps
        // the old list.
        LaunchedEffect(apagados.k()) { if (apagados.k() > 0) runCatching { reports.value = app.getActiveSource().pingServer() } }
        val current = reading.value
        // A null reading counts as idle, so both buttons are enabled before any reading exists.
        val busy = current != null && current.tarefa != 0
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The old status is cleared first, so an earlier error does not stay up beside a new
            // reading.
            Button(
                onClick = {
                    status.value = ""
                    scope.launch {
                        try {
                            // Only a failure to send is reported here. Progress and results arrive
                            // through reading from the progress job.
                            app.getActiveSource().toggleFlag(false)
                        } catch (e: Exception) {
                            // The message names whichever source is active, using its label.
                            status.value = app.getSourceLabel() + " não respondeu ao pedido."
                        }
                    }
                },
                enabled = !busy,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Ler as falhas") }
            // The demo flag only chooses the confirmation's text. The address and label are passed
            // on to the dialog unchanged.
            OutlinedButton(
                onClick = {
                    TelemetryUtils.showClearFaultsDialog(
                        app.settings.isDemo(), dialogs, scope, app, status, "7DF", "motor e câmbio",
                    )
                },
                enabled = !busy,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Apagar as falhas") }
            // An empty status hides the line completely.
            if (status.value.isNotEmpty()) Text(status.value)
            if (current != null) {
                if (current.vin.isNotEmpty()) Text("VIN: " + current.vin)
                if (current.calibracao.isNotEmpty()) Text("Calibração: " + current.calibracao)
                for (module in current.modulos) {
                    // Each entry of modulos is cast to ModuleFaults before its fields are read.
                    module as ModuleFaults
                    Text(module.name + " (" + module.id + ")", Modifier.padding(top = 8.dp))
                    // A module that answered but has no faults is still listed, with "Sem falhas."
                    // under its name.
                    if (module.faults.isEmpty()) {
                        Text("Sem falhas.")
                    }
                    for (fault in module.faults) {
                        fault as Fault
                        Text(fault.code + " · " + fault.describeState() + "\n" + fault.description)
                    }
                }
                // The line shows only when a reading has finished, at least one reading was made
                // and no module came back. For example, tarefa 0, leituras 1 and no modules shows
                // it; leituras 0 shows nothing.
                if (current.tarefa == 0 && current.leituras > 0 && current.modulos.isEmpty()) {
                    Text("Nenhuma ECU respondeu.")
                }
            }
            for (report in reports.value) {
                // Each card gets the deletion counter, so a delete from the card triggers the
                // reload above.
                val card = ReportActions(report, navigation as DialogQueue, app, dialogs, escopo, aviso, apagados)
                UiComponents.card(null, null, null, L0.f_2.b(report.count, card, currentComposer), D0.p_2.of(currentComposer), 3072, 7)
            }
        }
    }
}
