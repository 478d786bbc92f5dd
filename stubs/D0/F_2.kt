/*
 * Wraps a State unless it already is one; wrappers of the same State are equal.
 */
package D0

import androidx.compose.runtime.State

/** Stand-in for androidx.compose.runtime.DerivedSnapshotState (minified D0.F_2): derivedStateOf's state, wrapped. */
interface F_2<out T> : X0_2<T> {
    class Wrapped<T>(@JvmField val state: State<T>) : F_2<T>, State<T> by state {
        override fun equals(other: Any?): Boolean = other is Wrapped<*> && other.state === state
        override fun hashCode(): Int = System.identityHashCode(state)
        override fun toString(): String = state.toString()
    }

    companion object {
        @JvmStatic
        fun <T> of(state: State<T>): F_2<T> = state as? F_2<T> ?: Wrapped(state)
    }
}
