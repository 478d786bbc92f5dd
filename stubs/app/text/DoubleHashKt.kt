package app.text

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2, s.s_2).
 */
object DoubleHashKt {
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = s.s_2.f(a, b, c, d)
    @JvmStatic fun surround(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
}
