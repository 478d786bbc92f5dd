package androidx.concurrent.futures

/**
 * Replacement for androidx.concurrent.futures.CallbackToFutureAdapter (concurrent-futures is not
 * served): getFuture hands the resolver a completer over a new ResolvableFuture (L1.l_2) and
 * returns that future.
 */
object CallbackToFutureAdapter {
    /** The code that completes the future, given its completer; returns a tag for toString. */
    fun interface Resolver {
        fun attachCompleter(completer: Completer): Any?
    }

    /** Completes the future once: set, setException, setCancelled. */
    class Completer internal constructor(private val future: L1.l_2) {
        @Volatile
        @JvmField
        var tag: Any? = null

        fun set(value: Any?): Boolean = future.set(value)

        fun setException(throwable: Throwable): Boolean = future.setException(throwable)

        fun setCancelled(): Boolean = future.cancel(true)
    }

    @JvmStatic
    fun getFuture(resolver: Resolver): L1.l_2 {
        val future = L1.l_2()
        val completer = Completer(future)
        try {
            completer.tag = resolver.attachCompleter(completer)
        } catch (e: Exception) {
            future.setException(e)
        }
        return future
    }
}
