package coroutines

/** Stand-in for kotlin.coroutines.Continuation (invented name coroutines.ContinuationHandle = v4.c_2, which implements it). */
interface ContinuationHandle : kotlin.coroutines.Continuation<Any?>
