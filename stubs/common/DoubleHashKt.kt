package common

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps. Hands on to the outline holders under their minified names (A.m_2).
 */
object DoubleHashKt {
    @JvmStatic fun combine(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
}
