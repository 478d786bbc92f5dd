package app.text

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2, s.s_2).
 */
object Concat {
    @JvmStatic fun appendParts(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?) = A.m_2.o(builder, a, b, c, d)
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun concatFour(a: Any?, b: Any?, c: Any?, d: Any?): String = s.s_2.f(a, b, c, d)
    @JvmStatic fun concatThree(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun joinCounts(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = s.s_2.g(a, b, c, d, e)
    @JvmStatic fun surround(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
}
