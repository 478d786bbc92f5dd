package E4

/** Stand-in for kotlin.jvm.functions.Function2 (half-renamed E4.Function2 = E4.e_2): app classes implement invoke(p1, p2). */
interface Function2<in P1, in P2, out R> : e_2<P1, P2, R> {
    override fun invoke(p1: P1, p2: P2): R

    override fun f(p1: P1, p2: P2): R = invoke(p1, p2)
}
