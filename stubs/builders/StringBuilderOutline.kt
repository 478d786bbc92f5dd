package builders

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation. Hands on to the outline holders under their minified names (A.m_2).
 */
object StringBuilderOutline {
    @JvmStatic fun startWith(a: Any?, b: Any?): StringBuilder = A.m_2.q(a, b)
}
