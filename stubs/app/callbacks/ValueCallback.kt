package app.callbacks

/** Stand-in for kotlin.jvm.functions.Function1 (invented app.callbacks.ValueCallback = E4.c_2): app classes implement accept(p1). */
interface ValueCallback<in P1, out R> : E4.c_2<P1, R> {
    fun accept(p1: P1): R

    override fun c(p1: P1): R = accept(p1)
}
