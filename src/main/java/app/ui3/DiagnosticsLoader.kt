package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * LaunchedEffect body of the connection screen (CaptureHelpers): reads the active source's
 * system state (board, firmware, uptime, CAN buses, OBD counters) into [status] once a second
 * while the screen is shown. A source that can't tell it leaves the last value (null at first).
 */
class DiagnosticsLoader(private val status: MutableState<Any?>, private val app: AppController,
                        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                try {
                    status.value = app.activeSource.logout()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                delay(1000)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
