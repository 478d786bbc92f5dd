package app.functions

/** Stand-in for kotlin.jvm.functions.Function2 (invented app.functions.Function2 = functions.Function2 = E4.e_2). */
interface Function2<in P1, in P2, out R> : functions.Function2<P1, P2, R>
