package v4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation as KContinuation

/**
 * Stand-in for kotlin.coroutines.Continuation (minified v4.c_2). It also carries the readable
 * aliases the code gives the same interface, so one object passes for any of them; [o] is
 * getContext. A continuation made by the library reaches the app wrapped by [of].
 */
interface c_2 : KContinuation<Any?>, Continuation<Any?>, continuations.Continuation, coroutines.Continuation,
    coroutines.ContinuationHandle, frames.ContinuationStep, app.coroutines.Continuation {

    fun o(): CoroutineContext = context

    companion object {
        /** The library's continuation seen as a c_2 (itself when it already is one). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: KContinuation<*>): c_2 =
            continuation as? c_2 ?: Handed(continuation as KContinuation<Any?>)
    }

    private class Handed(val delegate: KContinuation<Any?>) : c_2 {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
        override fun toString() = delegate.toString()
    }
}
