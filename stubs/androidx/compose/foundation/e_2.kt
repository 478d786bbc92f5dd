@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import P0.p_2
import androidx.compose.ui.Modifier
import i0.v0_2

/**
 * Stand-in for androidx.compose.foundation.ScrollingLayoutElement (minified
 * androidx.compose.foundation.e_2): `new e_2(state, isVertical)`, reverseScrolling false.
 */
class e_2 private constructor(private val real: Modifier) : p_2, Modifier by real {
    constructor(state: v0_2, isVertical: Boolean) : this(ScrollingLayoutElement(state.real, false, isVertical))

    override fun then(other: Modifier): p_2 = p_2.of(real.then(other))
    override fun equals(other: Any?): Boolean = other is e_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
