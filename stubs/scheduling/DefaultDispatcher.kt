package scheduling

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (invented name scheduling.DefaultDispatcher = V4.e_2). */
open class DefaultDispatcher : V4.e_2()
