package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.CaptureList
import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * LaunchedEffect body of the connection screen's capture block (CaptureHelpers), restarted each
 * time a capture is asked for: reads the source's capture list and progress into [progress], and
 * keeps reading every half second while a capture is running.
 */
class CaptureWatcher(private val progress: MutableState<Any?>, private val app: AppController,
                     @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                val list: CaptureList = try {
                    app.activeSource.login()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    break
                }
                progress.value = list
                if (!list.andamento) break
                delay(500)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
