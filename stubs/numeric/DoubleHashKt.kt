package numeric

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, linear interpolation. Hands on to the outline holders under their
 * minified names (A.m_2).
 */
object DoubleHashKt {
    @JvmStatic fun hashDouble(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun mixDouble(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun lerp(a: Double, b: Double, fraction: Double, c: Double): Double = A.m_2.b(a, b, fraction, c)
}
