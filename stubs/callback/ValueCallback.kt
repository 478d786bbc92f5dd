package callback

/** Stand-in for kotlin.jvm.functions.Function1 (invented callback.ValueCallback = functions.ValueCallback = E4.c_2). */
interface ValueCallback<in P1, out R> : functions.ValueCallback<P1, R>
