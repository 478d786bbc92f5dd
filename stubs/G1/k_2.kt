package G1

import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in for androidx.compose.ui.unit.LayoutDirection (minified G1.k_2): one instance per real
 * direction, so the code's == comparisons hold.
 */
class k_2 private constructor(@JvmField val real: LayoutDirection) {
    override fun toString(): String = real.toString()

    companion object {
        private val all = LayoutDirection.entries.associateWith { k_2(it) }

        /** [direction] as a k_2. */
        @JvmStatic
        fun of(direction: LayoutDirection): k_2 = all.getValue(direction)
    }
}
