package functions

/**
 * Stand-in for kotlin.jvm.functions.Function0 (invented functions.Action = E4.a_2). App classes
 * implement run() or perform(); each hands on to the other, and invoke() to run().
 */
interface Action<out R> : E4.a_2<R> {
    fun run(): R = perform()

    fun perform(): R = run()

    override fun a(): R = run()
}
