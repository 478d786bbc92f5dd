package T4

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

/** Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (minified T4.f_2): the continuation a dispatcher makes to resume on itself. */
class f_2(dispatcher: CoroutineDispatcher, continuation: Continuation<Any?>) :
    v4.c_2, Continuation<Any?> by dispatcher.interceptContinuation(continuation)
