package D0

/** Stand-in for androidx.compose.runtime.MutableState (half-renamed D0.MutableState = D0.b0_2, which extends it). */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>
