package app.jobs

/**
 * Stand-in for kotlinx.coroutines.ChildHandle (invented name app.jobs.ChildHandle; the library's own
 * is internal API, not to be implemented): the handle a job holds on its [parent].
 */
interface ChildHandle {
    val parent: ActiveJob?
}
