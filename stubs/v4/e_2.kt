package v4

/** Stand-in for kotlin.coroutines.ContinuationInterceptor (minified v4.e_2). */
interface e_2 : kotlin.coroutines.ContinuationInterceptor
