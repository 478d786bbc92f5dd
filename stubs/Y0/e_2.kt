package Y0

import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (minified Y0.e_2), wrapping the real style. */
open class e_2(@JvmField val real: DrawStyle) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The real style of a stand-in; null (the code's default) is Fill. */
        @JvmStatic
        fun real(style: e_2?): DrawStyle = style?.real ?: androidx.compose.ui.graphics.drawscope.Fill
    }
}
