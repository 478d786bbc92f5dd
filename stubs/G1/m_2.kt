@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G1

import androidx.compose.ui.unit.TextUnit

/**
 * Stand-in for androidx.compose.ui.unit.TextUnit (minified G1.m_2): impl statics on the packed
 * long, and the packing both ways (the packed value is internal to the library).
 */
class m_2 private constructor() {
    companion object {
        /** getValue-impl. */
        @JvmStatic
        fun c(packed: Long): Float = TextUnit(packed).value

        /** The real TextUnit of [packed]. */
        @JvmStatic
        fun real(packed: Long): TextUnit = TextUnit(packed)

        /** The packed long of [unit]. */
        @JvmStatic
        fun packed(unit: TextUnit): Long = unit.packedValue
    }
}
