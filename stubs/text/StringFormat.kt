package text

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (s.s_2).
 */
object StringFormat {
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
}
