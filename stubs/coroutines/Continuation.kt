package coroutines

/** Stand-in for kotlin.coroutines.Continuation (invented name coroutines.Continuation = v4.c_2, which implements it). */
interface Continuation : kotlin.coroutines.Continuation<Any?>
