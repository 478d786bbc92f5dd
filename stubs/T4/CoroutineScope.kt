package T4

/** Stand-in for kotlinx.coroutines.CoroutineScope (half-renamed T4.CoroutineScope = T4.c_2, the ContextScope that implements it). */
interface CoroutineScope : O4.w_2
