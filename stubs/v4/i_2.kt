package v4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext (minified v4.i_2); [P] is the instance. */
class i_2 private constructor() {
    companion object {
        @JvmField
        val P: CoroutineContext = EmptyCoroutineContext
    }
}
