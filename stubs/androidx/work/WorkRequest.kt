/*
 * Each request carries a random id, a worker class, constraints and backoff; unlike WorkManager's
 * builders, there are no tags, input data or initial delay to set.
 */
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

/** Stand-in for androidx.work.WorkRequest. */
abstract class WorkRequest internal constructor(
    val id: UUID,
    internal val workerClass: Class<out ListenableWorker>,
    internal val constraints: Constraints,
    internal val backoffPolicy: BackoffPolicy,
    internal val backoffDelayMillis: Long,
) {
    /** getWorkSpec() (read as field b): the spec holding this request's constraints. */
    val b: androidx.work.impl.model.WorkSpec
        get() = androidx.work.impl.model.WorkSpec(constraints)

    companion object {
        const val DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L
        const val MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L
        const val MIN_BACKOFF_MILLIS = 10_000L
    }
}

/** Stand-in for androidx.work.OneTimeWorkRequest. */
class OneTimeWorkRequest private constructor(builder: Builder) :
    WorkRequest(UUID.randomUUID(), builder.workerClass, builder.constraints, builder.backoffPolicy, builder.backoffDelayMillis) {

    class Builder(internal val workerClass: Class<out ListenableWorker>) {
        internal var constraints = Constraints.NONE
        internal var backoffPolicy = BackoffPolicy.EXPONENTIAL
        internal var backoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun setBackoffCriteria(backoffPolicy: BackoffPolicy, backoffDelay: Long, timeUnit: TimeUnit): Builder = apply {
            this.backoffPolicy = backoffPolicy
            this.backoffDelayMillis = timeUnit.toMillis(backoffDelay).coerceIn(MIN_BACKOFF_MILLIS, MAX_BACKOFF_MILLIS)
        }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(this)
    }

    companion object {
        @JvmStatic
        fun from(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest = Builder(workerClass).build()
    }
}
