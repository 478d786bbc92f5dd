package callbacks

/** Stand-in for kotlin.jvm.functions.Function3 (invented callbacks.ContentFunction3 = functions.ContentFunction3 = E4.f_2). */
interface ContentFunction3<in P1, in P2, in P3, out R> : functions.ContentFunction3<P1, P2, P3, R>
