@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (minified p0.b_2): the box of the packed span. */
class b_2(@JvmField val packedValue: Long) {
    /** The real GridItemSpan. */
    fun real(): GridItemSpan = GridItemSpan(packedValue)

    override fun equals(other: Any?): Boolean = other is b_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
}
