@file:Suppress("UNCHECKED_CAST")

package p0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (minified p0.h_2):
 * the receiver of the app's LazyVerticalGrid content, the library's LazyGridScope (sealed, so
 * held, not implemented) handed over wrapped ([of]). The app's inlined `items` adds its interval through [b] (`b.c(count, interval)`).
 * Span lambdas get their scope as an [s_2] and answer a [b_2]; item content gets a [j_2].
 */
class h_2 private constructor(@JvmField val real: LazyGridScope) {
    /** intervals: addInterval(count, interval) is [Intervals.c]. */
    @JvmField
    val b = Intervals()

    inner class Intervals {
        /** addInterval(count, interval). */
        fun c(count: Int, interval: f_2) {
            val span = interval.span as Function2<Any?, Any?, Any?>?
            real.items(
                count,
                interval.key as ((Int) -> Any)?,
                span?.let { { s: LazyGridItemSpanScope, index: Int -> (it.invoke(s_2.of(s), index) as b_2).real() } }
                    as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                interval.type as (Int) -> Any?,
                itemContent(interval.item),
            )
        }
    }

    override fun equals(other: Any?): Boolean = other is h_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as an h_2. */
        @JvmStatic
        fun of(scope: LazyGridScope): h_2 = scope as? h_2 ?: h_2(scope)

        private fun itemContent(item: Any): @Composable LazyGridItemScope.(Int) -> Unit =
            { scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int ->
                (item as Function4<Any?, Any?, Composer, Int, Any?>).invoke(j_2.of(scope), index, composer, changed)
                Unit
            } as @Composable LazyGridItemScope.(Int) -> Unit

        /** item$default(scope, span, content): key and contentType dropped by R8 (always null). */
        @JvmStatic
        fun i0(scope: h_2, span: Function1<*, *>?, content: Any) =
            scope.real.item(
                null,
                (span as Function1<Any?, Any?>?)?.let { { s: LazyGridItemSpanScope -> (it.invoke(s_2.of(s)) as b_2).real() } }
                    as (LazyGridItemSpanScope.() -> GridItemSpan)?,
                null,
                { itemScope: LazyGridItemScope, composer: Composer, changed: Int ->
                    (content as Function3<Any?, Composer, Int, Any?>).invoke(j_2.of(itemScope), composer, changed)
                    Unit
                } as @Composable LazyGridItemScope.() -> Unit,
            )
    }
}
