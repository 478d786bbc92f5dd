package u1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Stand-in for androidx.compose.ui.text.TextStyle (minified u1.J_2), wrapping the real style. The
 * code builds and copies it through the synthetic defaults methods, with R8 keeping only some
 * arguments; bit i of a mask leaves TextStyle argument i at its default (0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight).
 */
open class J_2(@JvmField val real: TextStyle) {
    /** TextStyle$default(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask). */
    constructor(
        color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int,
    ) : this(copy(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask))

    /** spanStyle. */
    @JvmField
    val a: B_2 = B_2(real.toSpanStyle())

    /** getColor(). */
    fun b(): Long = real.color.value.toLong()

    override fun equals(other: Any?): Boolean = other is J_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /**
         * copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, (unused), mask);
         * bit 15 of these masks comes with no textAlign value, so textAlign is kept.
         */
        @JvmStatic
        fun a(
            style: J_2, color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?, letterSpacing: Long,
            lineHeight: Long, @Suppress("UNUSED_PARAMETER") unused: Any?, mask: Int,
        ): J_2 = J_2(copy(style.real, color, fontSize, fontWeight, fontFamily, letterSpacing, -1, lineHeight, mask or (1 shl 15)))

        /** The real style of a stand-in (null stays null). */
        @JvmStatic
        fun real(style: J_2?): TextStyle? = style?.real

        private fun copy(
            base: TextStyle, color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, mask: Int,
        ): TextStyle {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return base.copy(
                color = if (given(0)) W0.r_2.real(color) else base.color,
                fontSize = if (given(1)) G1.m_2.real(fontSize) else base.fontSize,
                fontWeight = if (given(2)) fontWeight?.real else base.fontWeight,
                fontFamily = if (given(5)) fontFamily?.real else base.fontFamily,
                letterSpacing = if (given(7)) G1.m_2.real(letterSpacing) else base.letterSpacing,
                textAlign = if (given(15)) F1.i_2.real(textAlign) else base.textAlign,
                lineHeight = if (given(17)) G1.m_2.real(lineHeight) else base.lineHeight,
            )
        }
    }
}
