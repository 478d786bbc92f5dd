package u1

import androidx.compose.ui.text.SpanStyle

/**
 * Stand-in for androidx.compose.ui.text.SpanStyle (minified u1.B_2), wrapping the real span style:
 * [a] textForegroundStyle, [m] textDecoration, [n] shadow, [p] drawStyle.
 */
class B_2(@JvmField val real: SpanStyle) {
    @JvmField
    val a: Foreground = Foreground(real)

    @JvmField
    val m: F1.j_2? = real.textDecoration?.let { F1.j_2(it) }

    @JvmField
    val n: W0.J_2? = real.shadow?.let { W0.J_2(it) }

    @JvmField
    val p: Y0.e_2? = real.drawStyle?.let { Y0.e_2(it) }

    /** SpanStyle.textForegroundStyle: b() brush, c() alpha. */
    class Foreground(private val style: SpanStyle) {
        /** getBrush(). */
        fun b(): W0.n_2? = style.brush?.let { W0.n_2(it) }

        /** getAlpha(). */
        fun c(): Float = style.alpha
    }
}
