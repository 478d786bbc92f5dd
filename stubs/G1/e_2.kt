package G1

import androidx.compose.ui.unit.Dp

/** Stand-in for androidx.compose.ui.unit.Dp (minified G1.e_2): the box, [P] = value. */
class e_2(@JvmField val P: Float) : Comparable<e_2> {
    /** compareTo. */
    override fun compareTo(other: e_2): Int = Dp(P).compareTo(Dp(other.P))

    override fun equals(other: Any?): Boolean = other is e_2 && Dp(other.P) == Dp(P)
    override fun hashCode(): Int = Dp(P).hashCode()
    override fun toString(): String = Dp(P).toString()
}
