package app.lambdas

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (invented app.lambdas.ComposableLambda = L0.a_2). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : L0.a_2(key, block, tracked)
