package app.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lets the Java lambda classes run one suspend call in a scope and act on its result: [call] is the
 * call in its compiled form (it takes the continuation and returns the result or the suspension
 * marker), [then] gets the result on the scope once the call is done.
 */
object SuspendCalls {
    @JvmStatic
    fun launch(scope: CoroutineScope, call: (Continuation<Any?>) -> Any?, then: (Any?) -> Unit): Job =
        scope.launch {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> call(continuation) }
            then(result)
        }
}
