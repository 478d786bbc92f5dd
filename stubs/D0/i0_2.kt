package D0

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/**
 * Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (minified D0.i0_2): a state the
 * runtime made (mutableStateOf, collectAsState, rememberUpdatedState, produceState), wrapped so the
 * app can hold it as D0.b0_2 or any of its other names. Reads and writes go to [state], so the
 * snapshot system sees them. A read-only state refuses writes.
 */
open class i0_2<T>(@JvmField val state: State<T>) : b0_2<T> {
    override var value: T
        get() = state.value
        set(v) {
            (state as? androidx.compose.runtime.MutableState<T>
                ?: throw UnsupportedOperationException("read-only state")).value = v
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun equals(other: Any?): Boolean = other is i0_2<*> && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)

    override fun toString(): String = state.toString()

    /**
     * produceState's ProduceStateScope as the app's producer gets it: a coroutine scope (T4.c_2,
     * so every scope name of the code) that is also the produced state (D0.b0_2).
     */
    class Producing(private val scope: ProduceStateScope<Any?>) :
        T4.c_2(scope.coroutineContext), b0_2<Any?>, ProduceStateScope<Any?> {
        override var value: Any?
            get() = scope.value
            set(v) {
                scope.value = v
            }

        override fun component1(): Any? = scope.value

        override fun component2(): (Any?) -> Unit = { scope.value = it }

        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = scope.awaitDispose(onDispose)
    }

    companion object {
        /** [state] as the app sees it (itself when it already is one). */
        @JvmStatic
        fun <T> of(state: State<T>): i0_2<T> = state as? i0_2<T> ?: i0_2(state)

        /** An app producer (a Function2 of scope and continuation) as produceState's producer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun producer(block: Function2<*, *, *>): suspend ProduceStateScope<Any?>.() -> Unit {
            val app = block as Function2<Any?, Any?, Any?>
            val handed: (ProduceStateScope<Any?>, Continuation<Unit>) -> Any? =
                { scope, continuation -> app.invoke(Producing(scope), v4.c_2.of(continuation)) }
            return handed as suspend ProduceStateScope<Any?>.() -> Unit
        }
    }
}
