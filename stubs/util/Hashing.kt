package util

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps. Hands on to the outline holders under their minified names (c.b_2).
 */
object Hashing {
    @JvmStatic fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
}
