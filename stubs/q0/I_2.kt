package q0

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (minified q0.I_2),
 * the prefetch state a lazy layout takes; only Kotlin code names it.
 */
typealias I_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
