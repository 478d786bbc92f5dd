package R4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

/**
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow / StateFlowImpl (minified R4.W_2), over the
 * real flow made by R4.I_2.b: k = updateState(expected, new) (expected null sets unconditionally),
 * b = collect(collector, continuation), j = setValue. It implements the code's readable aliases.
 * [T] only lets Kotlin callers write W_2<*>; the values are Any?.
 */
open class W_2<T>(private val delegate: KMutableStateFlow<Any?>) : KMutableStateFlow<Any?> by delegate, E_2,
    flow.MutableStateFlow, flows.MutableStateFlow, app.state.MutableStateFlow, app.flow.ValueFlow {

    fun k(expected: Any?, newValue: Any?): Boolean = updateState(expected, newValue)

    fun b(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        O4.y_2.call(continuation) { delegate.collect(collector) }

    fun j(newValue: Any?) {
        value = newValue
    }

    override fun toString(): String = delegate.toString()
}
