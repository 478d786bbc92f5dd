package q0

import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState (minified q0.p_2;
 * internal in the library, so held as [real]).
 */
class p_2(@JvmField val real: Any)

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
 * (minified q0.o_2): the modifier that lays out a lazy layout's items beyond its bounds on request
 * (new o_2(state, beyondBoundsInfo, layoutDirection, orientation)), the library's own
 * (p0.d_2.beyondBounds).
 */
class o_2(state: p_2?, info: f1.g_2?, layoutDirection: G1.k_2?, orientation: k0.W_2?) : Modifier by (
    if (state == null || info == null || orientation == null) Modifier
    else p0.d_2.beyondBounds(Modifier, state.real, info.real, orientation)
)
