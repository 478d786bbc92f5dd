package D0

/** Stand-in for androidx.compose.runtime.State (minified D0.X0_2; also runtime.ReadableState); the objects are D0.i0_2. */
interface X0_2<out T> : runtime.ReadableState<T>
