@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F1

import androidx.compose.ui.text.style.TextAlign

/** Stand-in for androidx.compose.ui.text.style.TextAlign (minified F1.i_2): the box of the int value (3 = Center). */
open class i_2(@JvmField val value: Int) {
    /** The real TextAlign. */
    fun real(): TextAlign = TextAlign(value)

    override fun equals(other: Any?): Boolean = other is i_2 && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = real().toString()

    companion object {
        /** The real TextAlign of [value]. */
        @JvmStatic
        fun real(value: Int): TextAlign = TextAlign(value)

        /** The real TextAlign of a box (null is Unspecified). */
        @JvmStatic
        fun real(box: i_2?): TextAlign = box?.real() ?: TextAlign.Unspecified
    }
}
