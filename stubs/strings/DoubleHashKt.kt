package strings

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2, s.s_2).
 */
object DoubleHashKt {
    @JvmStatic fun e(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun joinText(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
    @JvmStatic fun joinThree(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun joinTwo(a: Any?, b: Any?): String = s.s_2.e(a, b)
}
