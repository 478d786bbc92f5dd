package v4

/** Stand-in for kotlin.coroutines.Continuation (half-renamed v4.Continuation = v4.c_2, which every continuation stand-in implements). */
interface Continuation<in T> : kotlin.coroutines.Continuation<T>
