package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.CaptureList
import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect body of the connection screen's capture block (CaptureHelpers), restarted each
 * time a capture is asked for: StatusRefresher reads the source's capture list
 * and progress into [progress] for as long as the block shows.
 */
class CaptureWatcher(private val progress: MutableState<Any?>, private val app: AppController,
                     @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = { StatusRefresher(progress as MutableState<CaptureList?>, app).run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
