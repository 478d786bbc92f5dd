package i0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Stand-in for androidx.compose.foundation.ScrollState (minified i0.v0_2), wrapping the real state ([of]). */
class v0_2(@JvmField val real: ScrollState) : ScrollableState by real {
    override fun equals(other: Any?): Boolean = other is v0_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val saver = ScrollState.Saver as Saver<ScrollState, Any>

        /** ScrollState.Saver, for v0_2 states. */
        @JvmField
        val i = Q3.l_2(
            { scope: SaverScope, state: Any? -> with(saver) { scope.save((state as v0_2).real) } },
            { value: Any -> saver.restore(value)?.let { of(it) } },
        )

        /** The real state as a v0_2 (equal to any other wrapper of it). */
        @JvmStatic
        fun of(state: ScrollState): v0_2 = v0_2(state)
    }
}
