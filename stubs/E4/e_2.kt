package E4

import D0.p_2

/**
 * Stand-in for kotlin.jvm.functions.Function2 (minified E4.e_2). App classes implement [f]; the
 * library calls [invoke], which hands on to it. A composable lambda is (Composer, Int): the
 * runtime passes its own composer, handed to the app as the D0.p_2 wrapper.
 */
fun interface e_2<in P1, in P2, out R> : kotlin.jvm.functions.Function2<P1, P2, R> {
    fun f(p1: P1, p2: P2): R

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P1, p2: P2): R = f(p_2.wrap(p1) as P1, p2)

    companion object {
        /** A Function2 made elsewhere seen as an e_2. */
        @JvmStatic
        fun <P1, P2, R> of(function: kotlin.jvm.functions.Function2<P1, P2, R>): e_2<P1, P2, R> =
            function as? e_2<P1, P2, R> ?: e_2 { a, b -> function.invoke(a, b) }
    }
}
