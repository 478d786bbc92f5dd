package p0

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (minified p0.f_2): one
 * `items` call's key, span, contentType and item lambdas, as the app makes them (span is
 * (LazyGridItemSpanScope, index) -> [b_2]; item is (LazyGridItemScope, index, Composer, Int)).
 */
class f_2(
    @JvmField val key: Function1<*, *>?,
    @JvmField val span: Function2<*, *, *>?,
    @JvmField val type: Function1<*, *>,
    @JvmField val item: Any,
)
