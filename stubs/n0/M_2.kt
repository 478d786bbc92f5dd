package n0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for the type of Arrangement.Start (minified n0.M_2), wrapping the real arrangement. */
class M_2(@JvmField val real: Arrangement.Horizontal) : f_2, Arrangement.Horizontal by real {
    override fun equals(other: Any?): Boolean = if (other is M_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
