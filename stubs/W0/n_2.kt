package W0

import androidx.compose.ui.graphics.Brush

/** Stand-in for androidx.compose.ui.graphics.Brush (minified W0.n_2), wrapping the real brush. */
open class n_2(@JvmField val real: Brush) {
    override fun equals(other: Any?): Boolean = other is n_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
