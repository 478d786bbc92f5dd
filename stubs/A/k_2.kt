package A

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Stand-in for two classes R8 gave the same name: androidx.compose.ui.graphics.drawscope.DrawTransform
 * (minified A.k_2, DrawContext.transform: n = clipRect, z = translate), wrapping the real one in
 * [real]; and an R8 lambda group new A.k_2(kind, captured) (kind 7: the AsyncFunction
 * Futures.transform makes from a Function, see [apply]).
 */
class k_2 private constructor(@JvmField val real: DrawTransform?, @JvmField val kind: Int, @JvmField val captured: Any?) {
    constructor(transform: DrawTransform) : this(transform, -1, null)
    constructor(kind: Int, captured: Any?) : this(null, kind, captured)

    /** clipRect-N_I0leg(left, top, right, bottom, clipOp): 0 Difference, 1 Intersect. */
    fun n(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        real!!.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    /** translate(left, top). */
    fun z(left: Float, top: Float) = real!!.translate(left, top)

    /**
     * The lambda-group body (kind 7): the AsyncFunction Futures.transform makes from a Function,
     * `input -> immediateFuture(function.apply(input))`, the function being [captured] (P.d_2).
     */
    fun apply(input: Any?): Any? = when (kind) {
        7 -> F.j_2.immediate((captured as P.d_2).apply(input))
        else -> throw UnsupportedOperationException("A.k_2 kind $kind")
    }
}
