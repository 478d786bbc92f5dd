package Y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (minified Y0.d_2): wraps the real
 * scope (it is one itself); [of] wraps the scope the library hands to a draw block. The static
 * members are the drawX$default helpers (R8 dropped the alpha, colorFilter and blendMode
 * arguments, which stay at their defaults); bit i of a mask leaves argument i at its default.
 */
open class d_2(@JvmField val real: DrawScope) : DrawScope by real {
    /** getSize-NH-jbRc(). */
    fun e(): Long = real.size.packedValue

    /** getDrawContext(). */
    fun W(): Q3.m_2 = Q3.m_2(real.drawContext)

    /** toPx-0680j_4(dp). */
    fun L(dp: Float): Float = with(real) { Dp(dp).toPx() }

    companion object {
        /** [scope] as a d_2 (a drawing.DrawScope, which is also one). */
        @JvmStatic
        fun of(scope: DrawScope): d_2 = scope as? d_2 ?: drawing.DrawScope(scope)

        /** drawRect-n-J9OG0$default(color, topLeft 1, size 2, style 4). */
        @JvmStatic
        fun O(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: e_2?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
            scope.drawRect(W0.r_2.real(color), origin, extent, style = e_2.real(style))
        }

        /** drawLine-NGM6Ib0$default(color, start, end, strokeWidth 3, cap 4, pathEffect 5). */
        @JvmStatic
        fun w(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, mask: Int) {
            scope.drawLine(
                W0.r_2.real(color), Offset(start), Offset(end),
                strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                cap = if (mask and 16 != 0) Stroke.DefaultCap else strokeCap(cap),
                pathEffect = if (mask and 32 != 0) null else pathEffect(pathEffect),
            )
        }

        /** drawCircle-VaOC9Bg$default(color, radius 1, center 2, style 4). */
        @JvmStatic
        fun P(scope: DrawScope, color: Long, radius: Float, center: Long, style: e_2?, mask: Int) {
            scope.drawCircle(
                W0.r_2.real(color),
                radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
                center = if (mask and 4 != 0) scope.center else Offset(center),
                style = if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.real(style),
            )
        }

        /** drawPath-LG529CI$default(path, color, style 3). */
        @JvmStatic
        fun D(scope: DrawScope, path: Path, color: Long, style: e_2?, mask: Int) {
            scope.drawPath(
                W0.h_2.unwrap(path), W0.r_2.real(color),
                style = if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.real(style),
            )
        }

        private fun strokeCap(cap: Int): StrokeCap = when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        private fun pathEffect(effect: Any?): PathEffect? = when (effect) {
            is PathEffect -> effect
            is graphics.canvas.DashEffect -> effect.real
            else -> null
        }
    }
}
