package v4

import kotlin.coroutines.ContinuationInterceptor

/** Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (minified v4.d_2); [P] is the key. */
class d_2 private constructor() {
    companion object {
        @JvmField
        val P: ContinuationInterceptor.Key = ContinuationInterceptor.Key
    }
}
