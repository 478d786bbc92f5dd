package u1

import androidx.compose.ui.text.TextLayoutResult

/**
 * Stand-in for androidx.compose.ui.text.TextLayoutResult (minified u1.F_2): [a] layoutInput,
 * [b] multiParagraph, [c_3] size (packed IntSize), d() hasVisualOverflow.
 */
open class F_2(@JvmField val real: TextLayoutResult) {
    @JvmField
    val a: E_2 = E_2(real.layoutInput)

    @JvmField
    val b: n_2 = n_2(real.multiParagraph)

    @JvmField
    val c_3: Long = real.size.packedValue

    /** getHasVisualOverflow(). */
    fun d(): Boolean = real.hasVisualOverflow
}
