package scheduling

/** Stand-in for kotlinx.coroutines.flow.Flow (invented name scheduling.Scheduler; R4.g_2 extends it). */
interface Scheduler : kotlinx.coroutines.flow.Flow<Any?>
