package D0

import androidx.compose.runtime.MutableIntState

/** Stand-in for androidx.compose.runtime.MutableIntState (minified D0.f0_2); the runtime's state wrapped. */
interface f0_2 : MutableIntState, b0_2<Int> {
    /** getIntValue(). */
    fun k(): Int = intValue

    /** setIntValue(value). */
    fun l(value: Int) {
        intValue = value
    }

    /** A runtime MutableIntState seen as an f0_2. */
    class Wrapped(@JvmField val state: MutableIntState) : f0_2, MutableIntState by state {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.state === state
        override fun hashCode(): Int = System.identityHashCode(state)
        override fun toString(): String = state.toString()
    }

    companion object {
        @JvmStatic
        fun of(state: MutableIntState): f0_2 = state as? f0_2 ?: Wrapped(state)
    }
}
