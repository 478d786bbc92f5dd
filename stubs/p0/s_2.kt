package p0

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (minified p0.s_2); the
 * library's scope (sealed, so held, not implemented) is handed over wrapped ([of]). The app's span lambdas read maxLineSpan as the
 * static [b], which is set from the scope being asked before each call.
 */
class s_2 private constructor(@JvmField val real: LazyGridItemSpanScope) {
    companion object {
        /** maxLineSpan of the scope asked last. */
        @JvmField
        var b: Int = 1

        /** The library's scope as an s_2, its maxLineSpan published in [b]. */
        @JvmStatic
        fun of(scope: LazyGridItemSpanScope): s_2 {
            b = scope.maxLineSpan
            return s_2(scope)
        }
    }
}
