package E4

/** Stand-in for kotlin.jvm.functions.Function1 (half-renamed E4.Function1 = E4.c_2): app classes implement invoke(p1). */
interface Function1<in P1, out R> : c_2<P1, R> {
    override fun invoke(p1: P1): R

    override fun c(p1: P1): R = invoke(p1)
}
