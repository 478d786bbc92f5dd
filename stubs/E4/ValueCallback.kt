package E4

/** Stand-in for kotlin.jvm.functions.Function1 (invented E4.ValueCallback = E4.c_2): app classes implement invoke(p1). */
interface ValueCallback<in P1, out R> : Function1<P1, R>
