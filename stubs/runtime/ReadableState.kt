package runtime

/** Stand-in for androidx.compose.runtime.State (invented runtime.ReadableState = D0.X0_2, which extends it); the objects are D0.i0_2. */
interface ReadableState<out T> : androidx.compose.runtime.State<T>
