@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.semantics.SemanticsNode

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsNode (minified s1.l_2), wrapping the real
 * node: g(...) children, [d] unmergedConfig, c() the node's coordinates.
 */
class l_2(@JvmField val real: SemanticsNode) {
    @JvmField
    val d: i_2 = i_2(real.unmergedConfig)

    /** getChildren(includeReplacedSemantics, includeFakeNodes): the public children list. */
    fun g(@Suppress("UNUSED_PARAMETER") includeReplaced: Boolean, @Suppress("UNUSED_PARAMETER") includeFake: Boolean): List<l_2> =
        real.children.map { l_2(it) }

    /** findCoordinatorToGetBounds(): the node's layout coordinates, null when not placed. */
    fun c(): l1.a0_2? = real.layoutInfo.coordinates.let { if (it.isAttached) l1.a0_2(it) else null }

    /** getBoundsInRoot(): the node's bounds in the root's coordinates. */
    fun e(): V0.d_2 = V0.d_2(real.boundsInRoot)
}
