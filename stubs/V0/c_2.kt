package V0

import androidx.compose.ui.geometry.Offset

/**
 * Stand-in for androidx.compose.ui.geometry.Offset (minified V0.c_2; V0.Offset is the same class):
 * the boxed value ([a] = packed value) and the static impl functions on the packed long.
 */
open class c_2(@JvmField val a: Long) {
    /** The real Offset. */
    fun real(): Offset = Offset(a)

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real().toString()

    companion object {
        /** box-impl: boxes [packed] (as a V0.Offset, which is also a c_2). */
        @JvmStatic
        fun box(packed: Long): c_2 = V0.Offset(packed)

        /** getX-impl. */
        @JvmStatic
        fun e(packed: Long): Float = Offset(packed).x

        /** getY-impl. */
        @JvmStatic
        fun f(packed: Long): Float = Offset(packed).y

        /** minus-MK-Hz9U. */
        @JvmStatic
        fun i(packed: Long, other: Long): Long = (Offset(packed) - Offset(other)).packedValue
    }
}
