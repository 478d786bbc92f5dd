package lazy

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope (invented name; = o0.c_2, which implements it). */
interface LazyItemScope
