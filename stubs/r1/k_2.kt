package r1

/** Stand-in for the scroll-capture candidate collector (minified r1.k_2, a MutableVector add lambda): c(candidate) adds. */
class k_2 {
    @JvmField
    val candidates: MutableList<m_2> = mutableListOf()

    /** add(candidate). */
    fun c(candidate: m_2) {
        candidates.add(candidate)
    }
}
