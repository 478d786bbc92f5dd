@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

import androidx.compose.ui.text.TextRange

/** Stand-in for androidx.compose.ui.text.TextRange (minified u1.I_2): impl statics on the packed long. */
class I_2 private constructor() {
    companion object {
        /** TextRange.Zero (the code reads it only to load the class). */
        @JvmField
        val c_3: Long = TextRange.Zero.packedValue

        /** getStart-impl (the smaller end). */
        @JvmStatic
        fun e(packed: Long): Int = TextRange(packed).min

        /** getEnd-impl (the larger end). */
        @JvmStatic
        fun d(packed: Long): Int = TextRange(packed).max

        /** getLength-impl. */
        @JvmStatic
        fun c(packed: Long): Int = TextRange(packed).length
    }
}
