package R4

/** Stand-in for kotlinx.coroutines.flow.Flow (misnamed R4.Scheduler = R4.g_2). */
interface Scheduler : g_2
