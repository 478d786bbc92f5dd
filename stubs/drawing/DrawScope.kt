package drawing

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (invented name; = Y0.d_2, whose
 * [Y0.d_2.of] makes these, so a scope can be cast to either).
 */
class DrawScope(real: RealDrawScope) : Y0.d_2(real) {
    /** getSize-NH-jbRc(). */
    fun size(): Long = e()

    /** getSize-NH-jbRc(). */
    fun getSize(): Long = e()

    companion object {
        /** drawRect$default (see Y0.d_2.O). */
        @JvmStatic
        fun drawRect(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, style: Y0.e_2?, mask: Int) =
            Y0.d_2.O(scope, color, topLeft, size, style, mask)

        /** drawLine$default (see Y0.d_2.w). */
        @JvmStatic
        fun drawLine(scope: RealDrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, mask: Int) =
            Y0.d_2.w(scope, color, start, end, strokeWidth, cap, pathEffect, mask)

        /** drawCircle$default (see Y0.d_2.P). */
        @JvmStatic
        fun drawCircle(scope: RealDrawScope, color: Long, radius: Float, center: Long, style: Y0.e_2?, mask: Int) =
            Y0.d_2.P(scope, color, radius, center, style, mask)

        /** drawPath$default (see Y0.d_2.D). */
        @JvmStatic
        fun drawPath(scope: RealDrawScope, path: Path, color: Long, style: Y0.e_2?, mask: Int) =
            Y0.d_2.D(scope, path, color, style, mask)
    }
}
