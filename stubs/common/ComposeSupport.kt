package common

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, string concatenation. Hands on to the outline holders under their
 * minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun endWithBoolean(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun endWithString(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun mixInt(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
}
