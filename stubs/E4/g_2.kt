package E4

import D0.p_2

/**
 * Stand-in for kotlin.jvm.functions.Function4 (minified E4.g_2). App classes implement [d]; the
 * library calls [invoke], which hands on to it. A composable lambda is (X, Y, Composer, Int): the
 * runtime's composer is handed to the app as the D0.p_2 wrapper.
 */
fun interface g_2<in P1, in P2, in P3, in P4, out R> : kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    fun d(p1: P1, p2: P2, p3: P3, p4: P4): R

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = d(p1, p2, p_2.wrap(p3) as P3, p4)

    companion object {
        /** A Function4 made elsewhere seen as a g_2. */
        @JvmStatic
        fun <P1, P2, P3, P4, R> of(function: kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>): g_2<P1, P2, P3, P4, R> =
            function as? g_2<P1, P2, P3, P4, R> ?: g_2 { a, b, c, d -> function.invoke(a, b, c, d) }
    }
}
