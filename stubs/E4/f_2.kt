package E4

import D0.p_2

/**
 * Stand-in for kotlin.jvm.functions.Function3 (minified E4.f_2). App classes implement [e]; the
 * library calls [invoke], which hands on to it. A composable lambda is (X, Composer, Int): the
 * runtime's composer is handed to the app as the D0.p_2 wrapper.
 */
fun interface f_2<in P1, in P2, in P3, out R> : kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    fun e(p1: P1, p2: P2, p3: P3): R

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P1, p2: P2, p3: P3): R = e(p1, p_2.wrap(p2) as P2, p3)

    companion object {
        /** A Function3 made elsewhere seen as an f_2. */
        @JvmStatic
        fun <P1, P2, P3, R> of(function: kotlin.jvm.functions.Function3<P1, P2, P3, R>): f_2<P1, P2, P3, R> =
            function as? f_2<P1, P2, P3, R> ?: f_2 { a, b, c -> function.invoke(a, b, c) }
    }
}
