package G1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for androidx.compose.ui.unit.Density (minified G1.b_2): wraps the real density (it is
 * one itself); [of] wraps what LocalDensity gives.
 */
open class b_2(@JvmField val real: Density) : Density by real, metrics.Density {
    /** getDensity(). */
    fun a(): Float = real.density

    /** getFontScale(). */
    fun q(): Float = real.fontScale

    /** toSp-0xMU5do(dp): the packed TextUnit. */
    fun H(dp: Float): Long = m_2.packed(with(real) { Dp(dp).toSp() })

    override fun equals(other: Any?): Boolean = if (other is b_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** [density] as a b_2 (itself when it already is one). */
        @JvmStatic
        fun of(density: Density): b_2 = density as? b_2 ?: b_2(density)
    }
}
