package functions

/** Stand-in for kotlin.jvm.functions.Function3 (invented functions.ContentFunction3 = E4.Function3 = E4.f_2): composable content (scope, composer, changed). */
interface ContentFunction3<in P1, in P2, in P3, out R> : E4.Function3<P1, P2, P3, R>
