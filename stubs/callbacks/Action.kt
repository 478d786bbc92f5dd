package callbacks

/** Stand-in for kotlin.jvm.functions.Function0 (invented callbacks.Action = functions.Action = E4.a_2). */
interface Action<out R> : functions.Action<R>
