package f1

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo (minified f1.g_2;
 * internal in the library, so held as [real]).
 */
class g_2(@JvmField val real: Any)
