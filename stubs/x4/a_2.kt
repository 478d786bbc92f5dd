package x4

/**
 * Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (minified x4.a_2), seen as the
 * type that has [h] = create(value, completion). x4.c_2 and x4.i_2 implement it.
 */
interface a_2 {
    fun h(value: Any?, completion: v4.c_2): v4.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
