package j0

/**
 * Stand-in for the "no selection" value of a foundation text selection state (minified j0.j_2,
 * identified only from RankingSupport.clearSelection): [a] = none.
 */
class j_2 private constructor() {
    override fun toString() = "None"

    companion object {
        @JvmField
        val a = j_2()
    }
}
