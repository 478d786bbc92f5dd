package z1

import androidx.compose.ui.text.font.FontFamily

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (minified z1.h_2), wrapping the real one (a sealed interface). */
class h_2 private constructor(@JvmField val real: FontFamily.Resolver) {
    override fun equals(other: Any?): Boolean = other is h_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        private val wrappers = java.util.WeakHashMap<FontFamily.Resolver, h_2>()

        /** [resolver] as an h_2, the same one each time (the code compares them with ==). */
        @JvmStatic
        fun of(resolver: FontFamily.Resolver): h_2 = synchronized(wrappers) { wrappers.getOrPut(resolver) { h_2(resolver) } }
    }
}
