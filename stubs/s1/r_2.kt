package s1

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (minified s1.r_2), wrapping the real key. */
class r_2(@JvmField val real: SemanticsPropertyKey<*>) {
    override fun equals(other: Any?): Boolean = other is r_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
