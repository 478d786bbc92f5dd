package app.ui3

import androidx.compose.runtime.MutableIntState

/**
 * The "Guardar na placa" click of the fault report (CanSyncTask kind 0, as UpdateScreenContent
 * builds it): pingCoroutine as the block CanSyncTask launches through O4.y_2.u. It asks the board to
 * keep the current fault reading, tells [status] when it doesn't answer and bumps [reportCount] so
 * the saved reports are read again. The continuation is not kept.
 */
class LiveSyncTask(
    private val controller: app.telemetry.AppController,
    private val status: StatusState,
    private val reportCount: D0.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as kotlin.coroutines.Continuation<*>) {
            pingCoroutine(controller, status, reportCount as MutableIntState)
        }
}
