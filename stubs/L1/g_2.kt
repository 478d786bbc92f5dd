package L1

/** Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter (minified L1.g_2); the code names only the type. */
class g_2
