package concat

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2).
 */
object Formatter {
    @JvmStatic fun join(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
}
