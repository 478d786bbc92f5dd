package app.ui3

import androidx.compose.runtime.MutableState
import app.account.AccountEditor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * LaunchedEffect body of the external GPS screen (GpsScreens): keeps [clock] at the app's elapsed
 * seconds, the clock the receiver's last reading time is taken on, so the screen can show the
 * age of the last reading. It ticks once a second until the screen leaves the composition.
 */
class ReceiverClockTicker(private val clock: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                clock.value = AccountEditor.elapsedSeconds()
                delay(1000)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
