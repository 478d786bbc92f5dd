package P0

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (minified P0.f_2), wrapping the real one. */
open class f_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = if (other is f_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
