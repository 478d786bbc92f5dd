@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G1

import androidx.compose.ui.unit.Constraints

/** Stand-in for androidx.compose.ui.unit.Constraints (minified G1.a_2): impl statics on the packed long. */
class a_2 private constructor() {
    companion object {
        /** getMaxHeight-impl. */
        @JvmStatic
        fun g(packed: Long): Int = Constraints(packed).maxHeight

        /** getMaxWidth-impl. */
        @JvmStatic
        fun h(packed: Long): Int = Constraints(packed).maxWidth

        /** copy-Zbe2FdA$default: bit i of [mask] keeps argument i (minWidth, maxWidth, minHeight, maxHeight) as it was. */
        @JvmStatic
        fun a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(packed)
            return c.copy(
                minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}
