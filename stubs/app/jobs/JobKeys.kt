package app.jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines.Job.Key (invented name app.jobs.JobKeys.KEY). */
object JobKeys {
    @JvmField
    val KEY: CoroutineContext.Key<*> = Job
}
