@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.jobs

import kotlinx.coroutines.Job

/**
 * Stand-in for the field updater of JobSupport's parent handle (invented name app.jobs.Receiver.registry):
 * registry.get(job) is the job's parent handle, here the view of the job's public [Job.parent].
 */
object Receiver {
    @JvmField
    val registry = Registry()

    class Registry {
        fun get(job: Any?): ChildHandle? {
            val parent = (job as? Job)?.parent ?: return null
            return object : ChildHandle {
                override val parent: ActiveJob? get() = parent as? ActiveJob
            }
        }
    }
}
