package app.support

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (s.s_2).
 */
object StringFormat {
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun withNumber(value: Any?, prefix: Any?, suffix: Any?): String = s.s_2.c(value, prefix, suffix)
}
