package R4

/** Stand-in for kotlinx.coroutines.flow.Flow (minified R4.g_2). */
interface g_2 : scheduling.Scheduler
