package p0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (minified p0.j_2); the library's scope (sealed, so held, not implemented) is handed over wrapped ([of]). It passes for the readable lazy.LazyItemScope too, which grid item content decompiled as list item content (DragScreenContent kind 5) casts its receiver to. */
class j_2 private constructor(@JvmField val real: LazyGridItemScope) : lazy.LazyItemScope {
    override fun equals(other: Any?): Boolean = other is j_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as a j_2. */
        @JvmStatic
        fun of(scope: LazyGridItemScope): j_2 = j_2(scope)
    }
}
