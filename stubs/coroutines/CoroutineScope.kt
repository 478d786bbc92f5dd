package coroutines

/** Stand-in for kotlinx.coroutines.CoroutineScope (invented name coroutines.CoroutineScope = O4.w_2; T4.c_2 implements it). */
interface CoroutineScope : O4.w_2
