package D0

import androidx.compose.runtime.MutableFloatState

/** Stand-in for androidx.compose.runtime.MutableFloatState (minified D0.e0_2); the runtime's state wrapped. */
interface e0_2 : MutableFloatState, b0_2<Float> {
    /** getFloatValue(). */
    fun k(): Float = floatValue

    /** A runtime MutableFloatState seen as an e0_2. */
    class Wrapped(@JvmField val state: MutableFloatState) : e0_2, MutableFloatState by state {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.state === state
        override fun hashCode(): Int = System.identityHashCode(state)
        override fun toString(): String = state.toString()
    }

    companion object {
        @JvmStatic
        fun of(state: MutableFloatState): e0_2 = state as? e0_2 ?: Wrapped(state)
    }
}
