package text

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2, s.s_2).
 */
object DoubleHashKt {
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun concat3(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = s.s_2.f(a, b, c, d)
    @JvmStatic fun startBuilder(a: Any?, b: Any?): StringBuilder = A.m_2.q(a, b)
}
