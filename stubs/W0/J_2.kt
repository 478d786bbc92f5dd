package W0

import androidx.compose.ui.graphics.Shadow

/** Stand-in for androidx.compose.ui.graphics.Shadow (minified W0.J_2), wrapping the real shadow. */
class J_2(@JvmField val real: Shadow) {
    override fun equals(other: Any?): Boolean = other is J_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
