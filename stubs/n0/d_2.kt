package n0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for the type of Arrangement.Top (minified n0.d_2), wrapping the real arrangement. */
class d_2(@JvmField val real: Arrangement.Vertical) : h_2, Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = if (other is d_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
