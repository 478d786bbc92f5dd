package callback

/** Stand-in for kotlin.jvm.functions.Function0 (invented callback.Action = functions.Action = E4.a_2). */
interface Action<out R> : functions.Action<R>
