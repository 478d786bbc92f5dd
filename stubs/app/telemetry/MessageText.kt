package app.telemetry

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (s.s_2).
 */
object MessageText {
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun concatAll(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = s.s_2.g(a, b, c, d, e)
}
