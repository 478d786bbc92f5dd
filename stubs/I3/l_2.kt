package I3

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Stand-in for the listener ListenableFuture.await adds (minified I3.l_2, kind 1): once the future
 * is done, the waiting continuation is resumed with its value, its failure's cause, or cancelled.
 */
class l_2(private val future: Future<*>, private val continuation: O4.h_2, private val kind: Int) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }
        try {
            continuation.resumeWith(Result.success(L1.h_2.f(future)))
        } catch (e: ExecutionException) {
            continuation.resumeWith(Result.failure(e.cause ?: e))
        }
    }
}
