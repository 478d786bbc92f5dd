package N4

/**
 * Stand-in for the R8-merged read-only list group N4.e_2: `new e_2(list)` is the reversed view of
 * asReversed() (ReversedListReadOnly), and MatchResult.groupValues (MatcherMatchResult's list)
 * reaches the code as one too (the code casts groupValues to it). Both views hand on to the real lists.
 */
class e_2 private constructor(private val view: List<Any?>, @Suppress("UNUSED_PARAMETER") marker: Unit) : List<Any?> by view {
    /** asReversed(list). */
    constructor(list: List<Any?>) : this(list.asReversed(), Unit)

    override fun equals(other: Any?): Boolean = view == other
    override fun hashCode(): Int = view.hashCode()
    override fun toString(): String = view.toString()

    companion object {
        /** The list as it is (for MatchResult.groupValues). */
        internal fun of(list: List<Any?>): e_2 = e_2(list, Unit)
    }
}
