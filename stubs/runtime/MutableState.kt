package runtime

/** Stand-in for androidx.compose.runtime.MutableState (invented runtime.MutableState = D0.b0_2, which extends it); the objects are D0.i0_2. */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>
