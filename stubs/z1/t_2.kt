package z1

import androidx.compose.ui.text.font.FontWeight

/**
 * Stand-in for androidx.compose.ui.text.font.FontWeight (minified z1.t_2), wrapping the real
 * weight; the Companion weights the code reads: T Normal, U Medium, V SemiBold, W Bold, X ExtraBold.
 */
open class t_2(@JvmField val real: FontWeight) : Comparable<t_2> {
    override fun compareTo(other: t_2): Int = real.compareTo(other.real)
    override fun equals(other: Any?): Boolean = other is t_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmField val T = t_2(FontWeight.Normal)
        @JvmField val U = t_2(FontWeight.Medium)
        @JvmField val V = t_2(FontWeight.SemiBold)
        @JvmField val W = t_2(FontWeight.Bold)
        @JvmField val X = t_2(FontWeight.ExtraBold)

        /** The real weight of a stand-in (null stays null). */
        @JvmStatic
        fun real(weight: t_2?): FontWeight? = weight?.real
    }
}
