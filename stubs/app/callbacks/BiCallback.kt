package app.callbacks

/** Stand-in for kotlin.jvm.functions.Function2 (invented app.callbacks.BiCallback = functions.Function2 = E4.e_2). */
interface BiCallback<in P1, in P2, out R> : functions.Function2<P1, P2, R>
