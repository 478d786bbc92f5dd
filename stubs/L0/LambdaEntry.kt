package L0

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (half-renamed L0.LambdaEntry = L0.a_2). */
class LambdaEntry(key: Int, block: Any, tracked: Boolean) : a_2(key, block, tracked)
