package P0

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.ui.BiasAlignment (minified P0.h_2), wrapping the real one. */
open class h_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = if (other is h_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
