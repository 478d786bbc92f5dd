@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState (minified p0.d_2):
 * the real one made for the state, every member handed on to it.
 */
internal class d_2 private constructor(private val real: LazyGridBeyondBoundsState) : LazyLayoutBeyondBoundsState by real {
    constructor(state: w_2) : this(LazyGridBeyondBoundsState(state.real))

    companion object {
        /** Modifier.lazyLayoutBeyondBoundsModifier(state, info, reverseLayout = false, orientation). */
        @JvmStatic
        fun beyondBounds(modifier: Modifier, state: Any, info: Any, orientation: k0.W_2): P0.p_2 =
            P0.p_2.of(modifier.lazyLayoutBeyondBoundsModifier(state as LazyLayoutBeyondBoundsState, info as LazyLayoutBeyondBoundsInfo, false, orientation.real))
    }
}
