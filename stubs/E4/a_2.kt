package E4

/**
 * Stand-in for kotlin.jvm.functions.Function0 (minified E4.a_2). App classes implement [a]; the
 * library calls [invoke], which hands on to it.
 */
fun interface a_2<out R> : kotlin.jvm.functions.Function0<R> {
    fun a(): R

    override fun invoke(): R = a()

    companion object {
        /** A Function0 made elsewhere (a Kotlin lambda, the library's) seen as an a_2. */
        @JvmStatic
        fun <R> of(function: kotlin.jvm.functions.Function0<R>): a_2<R> = function as? a_2<R> ?: a_2 { function.invoke() }
    }
}
