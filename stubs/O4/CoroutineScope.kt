package O4

/** Stand-in for kotlinx.coroutines.CoroutineScope (half-renamed O4.CoroutineScope = O4.w_2). */
interface CoroutineScope : w_2
