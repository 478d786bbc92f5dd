package F1

import androidx.compose.ui.text.style.TextDecoration

/** Stand-in for androidx.compose.ui.text.style.TextDecoration (minified F1.j_2), wrapping the real one. */
class j_2(@JvmField val real: TextDecoration) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
