/*
 * Equality, hashing and text follow the wrapped alignment.
 */
package P0

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.ui.BiasAlignment.Vertical (minified P0.g_2), wrapping the real one. */
open class g_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real, ui.VerticalAlignment,
    modifier.VerticalAlignment {
    override fun equals(other: Any?): Boolean = if (other is g_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
