package o0

import androidx.compose.foundation.lazy.LazyItemScope

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope (minified o0.c_2); the library's scope is handed over wrapped ([of]). */
class c_2 private constructor(@JvmField val real: LazyItemScope) : lazy.LazyItemScope, LazyItemScope by real {
    override fun equals(other: Any?): Boolean = other is c_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as a c_2. */
        @JvmStatic
        fun of(scope: LazyItemScope): c_2 = scope as? c_2 ?: c_2(scope)
    }
}
