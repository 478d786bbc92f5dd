package E4

/** Stand-in for kotlin.jvm.functions.Function4 (half-renamed E4.Function4 = E4.g_2): app classes implement invoke(p1, p2, p3, p4). */
interface Function4<in P1, in P2, in P3, in P4, out R> : g_2<P1, P2, P3, P4, R> {
    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun d(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)
}
