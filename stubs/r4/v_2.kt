package r4

/**
 * Stand-in for kotlin.collections.EmptySet (minified r4.v_2): P is the empty set. The real EmptySet
 * is internal, so this wraps it (emptySet()) and answers like it.
 */
class v_2 private constructor() : Set<Nothing> by emptySet(), java.io.Serializable {
    override fun equals(other: Any?): Boolean = emptySet<Nothing>() == other
    override fun hashCode(): Int = emptySet<Nothing>().hashCode()
    override fun toString(): String = emptySet<Nothing>().toString()

    companion object {
        /** EmptySet.INSTANCE. */
        @JvmField val P: v_2 = v_2()
    }
}
