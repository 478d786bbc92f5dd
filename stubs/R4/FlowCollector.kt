package R4

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stand-in for kotlinx.coroutines.flow.FlowCollector (half-renamed R4.FlowCollector): app classes
 * implement emit(value, v4.Continuation); the library's suspend emit hands on to it. A collector
 * made by the library reaches the app wrapped by [of].
 */
interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun emit(value: Any?, continuation: v4.Continuation<Any?>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, v4.c_2.of(it)) }
    }

    companion object {
        /** The library's collector seen as a FlowCollector (itself when it already is one). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(collector: kotlinx.coroutines.flow.FlowCollector<*>): FlowCollector =
            collector as? FlowCollector ?: Handed(collector as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }

    private class Handed(val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>) : FlowCollector {
        override fun emit(value: Any?, continuation: v4.Continuation<Any?>): Any? =
            O4.y_2.call(continuation) { delegate.emit(value) }

        override suspend fun emit(value: Any?) = delegate.emit(value)
    }
}
