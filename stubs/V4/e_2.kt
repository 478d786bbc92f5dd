package V4

import kotlinx.coroutines.Dispatchers

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (minified V4.e_2): Dispatchers.Default. */
open class e_2 : O4.s_2(Dispatchers.Default)
