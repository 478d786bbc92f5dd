package p0

/** Stand-in for the companion of androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (minified p0.g_2). */
object g_2 {
    /** DefaultSpan: `{ index -> GridItemSpan(1) }` on a LazyGridItemSpanScope. */
    @JvmField
    val R: E4.e_2<Any?, Any?, b_2> = E4.e_2 { _, _ -> b_2(1L) }
}
