package app.ui3

import app.race.SendDiagnostic
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The send button of the connection report dialog (CaptureHelpers.connectionStatusCard). A tap
 * takes the report's text from [load] (a suspend loader, e.g. ReportLoader), posts it to the site
 * ("diagnosticos", SendDiagnostic) with the source, the car and the driver's note typed in the
 * dialog and the screen's [summary], and closes the dialog through [close] with the outcome as the
 * status message. While it is sending ([sending]) the button is disabled.
 */
class ReportDialogContent(
    private val sending: D0.b0_2<Any?>,
    private val car: D0.b0_2<Any?>,
    private val note: D0.b0_2<Any?>,
    private val load: E4.c_2<Any?, Any?>,
    private val close: E4.c_2<Any?, Any?>,
    private val scope: T4.c_2,
    private val app: AppController,
    private val source: String,
    private val summary: String?,
) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as D0.p_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val busy = sending.value as Boolean
            UiComponents.textButton(if (busy) "Mandando…" else "Mandar", null, false, false, !busy,
                E4.a_2 { send(); Unit }, composer, 0, 14)
        }
        return Unit
    }

    private fun send() {
        sending.value = true
        scope.launch {
            val message = try {
                val text = suspendCoroutineUninterceptedOrReturn<Any?> { load.c(it) } as String
                withContext(Dispatchers.IO) {
                    SendDiagnostic(source, car.value as String, note.value as String, text, summary, app.sessionRepository, null)
                        .j(Unit)
                }
                "Relatório mandado: está em Minha área › Relatórios de conexão, no site."
            } catch (e: Exception) {
                "Não deu para mandar o relatório: ${e.message}"
            }
            sending.value = false
            close.c(message)
        }
    }
}
