package E4

/** Stand-in for kotlin.jvm.functions.Function0 (invented E4.Action = E4.a_2): app classes implement invoke(). */
interface Action<out R> : Function0<R>
