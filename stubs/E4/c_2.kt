package E4

/**
 * Stand-in for kotlin.jvm.functions.Function1 (minified E4.c_2). App classes implement [c]; the
 * library calls [invoke], which hands on to it.
 */
fun interface c_2<in P1, out R> : kotlin.jvm.functions.Function1<P1, R> {
    fun c(p1: P1): R

    override fun invoke(p1: P1): R = c(p1)

    companion object {
        /** A Function1 made elsewhere seen as a c_2. */
        @JvmStatic
        fun <P1, R> of(function: kotlin.jvm.functions.Function1<P1, R>): c_2<P1, R> = function as? c_2<P1, R> ?: c_2 { function.invoke(it) }
    }
}
