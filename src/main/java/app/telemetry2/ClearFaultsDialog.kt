package app.telemetry2

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import app.ui3.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "clear the stored faults" confirmation and its request (TelemetryUtils.showClearFaultsDialog). */
object ClearFaultsDialog {
    /**
     * Asks before clearing the stored fault codes of the ECUs at [address] ("7DF" is the functional
     * address every ECU answers); on confirm the active source sends the clear request (service
     * 04) and [status] tells how it went. With [simulated] the demo ECUs are the ones cleared.
     */
    @JvmStatic
    fun show(simulated: Boolean, dialogs: DialogController, scope: CoroutineScope, app: AppController, status: MutableState<String>, address: String, label: String) {
        val text =
            if (simulated) "Simulação: as ECUs de mentira apagam as falhas como as do carro fariam. Nada vai para o carro."
            else "Vai para as ECUs de $label pelo OBD. As falhas que continuarem acontecendo voltam a aparecer."
        dialogs.show("Apagar as falhas de $label?", text, "Apagar", "Cancelar", E4.a_2 {
            scope.launch {
                status.value = try {
                    app.getActiveSource().submitReport(address)
                    "Apagando..."
                } catch (e: Exception) {
                    "${app.getSourceLabel()} não respondeu ao pedido."
                }
            }
            Unit
        })
    }
}
