package app.callbacks

/** Stand-in for kotlin.jvm.functions.Function0 (invented app.callbacks.Action = E4.a_2): app classes implement execute(). */
interface Action<out R> : E4.a_2<R> {
    fun execute(): R

    override fun a(): R = execute()
}
