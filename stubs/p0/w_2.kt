@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.DisplayingDisappearingItemsElement
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (minified p0.w_2), as the
 * app's inlined LazyGrid reads it: the real state [real], and its internal members the grid is
 * built from: [i] remeasurementModifier, [j] awaitLayoutModifier, [k] the item animator (its
 * modifier [Animator.i], the element drawing its disappearing items), [l] beyondBoundsInfo, [m] prefetchState, [d] internalInteractionSource.
 */
class w_2(@JvmField val real: LazyGridState) {
    @JvmField val i: Modifier = real.remeasurementModifier
    @JvmField val j: Modifier = real.awaitLayoutModifier
    @JvmField val k: Animator = Animator(DisplayingDisappearingItemsElement(real.itemAnimator))
    @JvmField val l: Any = real.beyondBoundsInfo
    @JvmField val m: LazyLayoutPrefetchState = real.prefetchState
    @JvmField val d: MutableInteractionSource = real.internalInteractionSource

    /** LazyLayoutItemAnimator, as read: its modifier. */
    class Animator(@JvmField val i: Modifier)

    override fun equals(other: Any?): Boolean = other is w_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
