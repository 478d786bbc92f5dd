package z1

import androidx.compose.ui.text.font.FontFamily

/**
 * Stand-in for androidx.compose.ui.text.font.FontFamily (minified z1.i_2; the code reads its
 * Companion), wrapping the real family. [R] is taken as FontFamily.Monospace.
 */
open class i_2(@JvmField val real: FontFamily) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** FontFamily.Monospace. */
        @JvmField val R = i_2(FontFamily.Monospace)

        /** The real family of a stand-in (null stays null). */
        @JvmStatic
        fun real(family: i_2?): FontFamily? = family?.real
    }
}
