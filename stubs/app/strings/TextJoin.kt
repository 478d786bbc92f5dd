package app.strings

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (c.b_2).
 */
object TextJoin {
    @JvmStatic fun appendAll(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
}
