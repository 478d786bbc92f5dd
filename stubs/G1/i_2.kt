package G1

import androidx.compose.ui.unit.IntRect

/** Stand-in for androidx.compose.ui.unit.IntRect (minified G1.i_2): left [a], top [b], right [c_3], bottom [d]. */
class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c_3: Int, @JvmField val d: Int) {
    constructor(rect: IntRect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /** The real IntRect. */
    fun real(): IntRect = IntRect(a, b, c_3, d)

    override fun equals(other: Any?): Boolean = other is i_2 && real() == other.real()
    override fun hashCode(): Int = real().hashCode()
    override fun toString(): String = real().toString()
}
