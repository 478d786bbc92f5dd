package functions

/** Stand-in for kotlin.jvm.functions.Function1 (invented functions.ValueCallback = E4.Function1 = E4.c_2). */
interface ValueCallback<in P1, out R> : E4.Function1<P1, R>
