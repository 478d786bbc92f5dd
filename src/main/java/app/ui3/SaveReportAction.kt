package app.ui3

import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "Guardar na placa" click of the fault report (UpdateScreenContent): in [scope], asks the
 * board to keep the current fault reading as a saved report (pingCoroutine), telling [status]
 * when it does not answer, and bumps [reportCount] so the saved reports are read again. Kind 0
 * is the only one the screens build.
 */
class SaveReportAction(
    @JvmField val scope: T4.c_2,
    @JvmField val controller: AppController,
    @JvmField val status: StatusState,
    @JvmField val reportCount: D0.f0_2,
    @JvmField val kind: Int,
) : E4.a_2<Any?> {
    override fun a(): Any? {
        (scope as CoroutineScope).launch { pingCoroutine(controller, status, reportCount) }
        return Unit
    }
}
