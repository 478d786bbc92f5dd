@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package O4

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Stand-in for kotlinx.coroutines.JobSupport (minified O4.h0_2): the job of a launched coroutine or
 * a CompletableDeferred, wrapped. W = makeCompleting (complete with a value, or exceptionally with
 * an O4.p_2), U = isCompleted, B = await; the job aliases of the code are implemented here.
 */
open class h0_2(private val job: Job) : a0_2, Job by job, coroutines.Job, app.coroutines.Receiver, app.jobs.ActiveJob {
    /** A fresh CompletableDeferred, completed through [W]. */
    constructor() : this(CompletableDeferred<Any?>())

    @Suppress("UNCHECKED_CAST")
    fun W(state: Any?): Boolean {
        val target = job
        return when {
            state is p_2 && target is CompletableDeferred<*> -> target.completeExceptionally(state.error())
            state is p_2 && target is CompletableJob -> target.completeExceptionally(state.error())
            target is CompletableDeferred<*> -> (target as CompletableDeferred<Any?>).complete(state)
            target is CompletableJob -> target.complete()
            else -> false
        }
    }

    fun U(): Boolean = isCompleted

    override fun toString(): String = job.toString()

    /** Deferred.await: the value this deferred was completed with (throws if it failed). */
    suspend fun B(): Any? = (job as kotlinx.coroutines.Deferred<*>).await()
}
