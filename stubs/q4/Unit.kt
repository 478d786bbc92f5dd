package q4

/**
 * Stand-in for kotlin.Unit (half-renamed; q4.n_2 is the minified name). Both fields hold the real
 * kotlin.Unit.INSTANCE, so what the code returns is the Unit the library expects. The other
 * aliases (q4.n_2, core.Unit, base.Unit, runtime.Unit, values.NoValue, app.tuples.Unit) extend it.
 */
open class Unit protected constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit

        @JvmField val a: kotlin.Unit = kotlin.Unit
    }
}
