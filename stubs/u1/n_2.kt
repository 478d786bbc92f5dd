package u1

import androidx.compose.ui.text.MultiParagraph

/** Stand-in for androidx.compose.ui.text.MultiParagraph (minified u1.n_2): g/h = the two paint overloads. */
class n_2(@JvmField val real: MultiParagraph) {
    /** paint(canvas, color, shadow, decoration, drawStyle). */
    fun g(canvas: Q3.m_2.CanvasRef, color: Long, shadow: W0.J_2?, decoration: F1.j_2?, drawStyle: Y0.e_2?) =
        real.paint(canvas.real, W0.r_2.real(color), shadow?.real, decoration?.real, drawStyle?.real)

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    fun h(canvas: Q3.m_2.CanvasRef, brush: W0.n_2, alpha: Float, shadow: W0.J_2?, decoration: F1.j_2?, drawStyle: Y0.e_2?) =
        real.paint(canvas.real, brush.real, alpha, shadow?.real, decoration?.real, drawStyle?.real)
}
