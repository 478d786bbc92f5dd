package E4

/** Stand-in for kotlin.jvm.functions.Function3 (half-renamed E4.Function3 = E4.f_2): app classes implement invoke(p1, p2, p3). */
interface Function3<in P1, in P2, in P3, out R> : f_2<P1, P2, P3, R> {
    override fun invoke(p1: P1, p2: P2, p3: P3): R

    override fun e(p1: P1, p2: P2, p3: P3): R = invoke(p1, p2, p3)
}
