package app.hash

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2).
 */
object DoubleHashKt {
    @JvmStatic fun builderOf(a: Any?, b: Any?): StringBuilder = A.m_2.q(a, b)
    @JvmStatic fun concat(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
}
