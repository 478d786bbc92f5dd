package frames

/** Stand-in for kotlin.coroutines.Continuation (invented name frames.ContinuationStep = v4.c_2, which implements it). */
interface ContinuationStep : kotlin.coroutines.Continuation<Any?>
