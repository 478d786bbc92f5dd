package V0

import androidx.compose.ui.geometry.Rect

/** Stand-in for androidx.compose.ui.geometry.Rect (minified V0.d_2): left [a], top [b], right [c_3], bottom [d]. */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c_3: Float, @JvmField val d: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /** The real Rect. */
    fun real(): Rect = Rect(a, b, c_3, d)

    override fun equals(other: Any?): Boolean = other is d_2 && real() == other.real()
    override fun hashCode(): Int = real().hashCode()
    override fun toString(): String = real().toString()

    /** getCenter(): the packed Offset of the middle point. */
    fun b(): Long = real().center.packedValue
}
