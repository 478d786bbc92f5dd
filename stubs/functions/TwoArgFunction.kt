package functions

/** Stand-in for kotlin.jvm.functions.Function2 (invented functions.TwoArgFunction = functions.Function2 = E4.e_2). */
interface TwoArgFunction<in P1, in P2, out R> : Function2<P1, P2, R>
