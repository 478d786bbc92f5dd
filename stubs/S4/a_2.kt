package S4

import java.util.concurrent.CancellationException

/**
 * Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (minified S4.a_2), thrown by a
 * collector to stop collecting; [owner] is that collector. (The real class is final.)
 */
class a_2(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
