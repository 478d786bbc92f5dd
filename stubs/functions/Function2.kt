package functions

/** Stand-in for kotlin.jvm.functions.Function2 (invented functions.Function2 = E4.Function2 = E4.e_2). */
interface Function2<in P1, in P2, out R> : E4.Function2<P1, P2, R>
