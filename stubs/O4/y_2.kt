package O4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Stand-in for the merged kotlinx.coroutines facades BuildersKt / CoroutineScopeKt / JobKt /
 * TimeoutKt (minified O4.y_2): u = launch$default, D = withContext, s = isActive, j = ensureActive,
 * E = withTimeout. The app's suspend blocks are handed to the library through [block], so they get
 * their scope and continuation as the stand-in types they cast them to.
 */
object y_2 {
    /** launch$default(scope, context, start, block, mask): bit 1 of mask = default context, bit 2 = default start. */
    @JvmStatic
    fun u(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): o0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return o0_2(scope.launch(ctx, st, block(block)))
    }

    /** withContext(context, block) called with the caller's continuation. */
    @JvmStatic
    fun D(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        call(continuation) { withContext(context, block<Any?>(block)) }

    @JvmStatic
    fun s(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun j(context: CoroutineContext) = context.ensureActive()

    /** withTimeout(millis, block) called with the caller's continuation. */
    @JvmStatic
    fun E(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        call(continuation) { withTimeout(timeMillis, block<Any?>(block)) }

    /** Runs a suspend call with an explicit continuation: its result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** The value a suspend block gets as its receiver: library scopes and collectors wrapped. */
    @JvmStatic
    fun receiver(value: Any?): Any? = when (value) {
        is kotlinx.coroutines.CoroutineScope -> T4.c_2.of(value)
        is kotlinx.coroutines.flow.FlowCollector<*> -> R4.FlowCollector.of(value)
        else -> value
    }

    /** An app suspend block (a Function2 taking receiver and continuation) as a library suspend block. */
    @JvmStatic
    fun <T> block(block: Function2<*, *, *>): suspend kotlinx.coroutines.CoroutineScope.() -> T = handed(block)

    /** The same for a flow { } block, whose receiver is the collector. */
    @JvmStatic
    fun flowBlock(block: Function2<*, *, *>): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit = handed(block)

    @Suppress("UNCHECKED_CAST")
    private fun <R, T> handed(block: Function2<*, *, *>): suspend R.() -> T =
        Handed(block as Function2<Any?, Any?, Any?>) as suspend R.() -> T

    private class Handed(val block: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(receiver(p1), v4.c_2.of(p2 as Continuation<*>))
    }
}
