package E4

/** Stand-in for kotlin.jvm.functions.Function0 (half-renamed E4.Function0 = E4.a_2): app classes implement invoke(). */
interface Function0<out R> : a_2<R> {
    override fun invoke(): R

    override fun a(): R = invoke()
}
