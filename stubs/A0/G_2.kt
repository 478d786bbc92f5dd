/*
 * Holds checkbox colors as packed longs; two G_2 with the same colors are unequal in this stub,
 * unlike material3's CheckboxColors, which compares colors.
 */
package A0

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.material3.CheckboxColors (minified A0.G_2): the twelve colors as
 * fields, in the constructor's order.
 */
class G_2(
    /** checkedCheckmarkColor. */ @JvmField val a: Long,
    /** uncheckedCheckmarkColor. */ @JvmField val b: Long,
    /** checkedBoxColor. */ @JvmField val c_3: Long,
    /** uncheckedBoxColor. */ @JvmField val d: Long,
    /** disabledCheckedBoxColor. */ @JvmField val e: Long,
    /** disabledUncheckedBoxColor. */ @JvmField val f: Long,
    /** disabledIndeterminateBoxColor. */ @JvmField val g: Long,
    /** checkedBorderColor. */ @JvmField val h: Long,
    /** uncheckedBorderColor. */ @JvmField val i: Long,
    /** disabledBorderColor. */ @JvmField val j: Long,
    /** disabledUncheckedBorderColor. */ @JvmField val k: Long,
    /** disabledIndeterminateBorderColor. */ @JvmField val l: Long,
) {
    constructor(real: CheckboxColors) : this(
        v(real.checkedCheckmarkColor), v(real.uncheckedCheckmarkColor), v(real.checkedBoxColor),
        v(real.uncheckedBoxColor), v(real.disabledCheckedBoxColor), v(real.disabledUncheckedBoxColor),
        v(real.disabledIndeterminateBoxColor), v(real.checkedBorderColor), v(real.uncheckedBorderColor),
        v(real.disabledBorderColor), v(real.disabledUncheckedBorderColor), v(real.disabledIndeterminateBorderColor),
    )

    /** The real CheckboxColors. */
    fun real(): CheckboxColors = CheckboxColors(c(a), c(b), c(c_3), c(d), c(e), c(f), c(g), c(h), c(i), c(j), c(k), c(l))

    private companion object {
        fun v(color: Color) = color.value.toLong()
        fun c(value: Long) = Color(value.toULong())
    }
}
