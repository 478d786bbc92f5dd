package W0

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.ui.graphics.Color (minified W0.r_2): the box ([a] = value), the
 * Companion constants the code reads (b Black, c White, f Transparent, g Unspecified; b and c are
 * read from how the code uses them) and copy(alpha).
 */
open class r_2(@JvmField val a: Long) {
    /** The real Color. */
    fun real(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real().toString()

    companion object {
        /** Color.Black. */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.White. */
        @JvmField val c: Long = Color.White.value.toLong()

        /** Color.Transparent. */
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Color.Unspecified (16L). */
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** copy-wmQWz5c(color, alpha = alpha). */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The real Color of a packed value. */
        @JvmStatic
        fun real(color: Long): Color = Color(color.toULong())
    }
}
