package L1

/** Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener (minified L1.d_2); the code names only the type. */
class d_2
