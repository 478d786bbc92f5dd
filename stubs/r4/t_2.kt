package r4

/**
 * Stand-in for kotlin.collections.EmptyList (minified r4.t_2): P is the empty list. The real
 * EmptyList is internal, so this wraps it (emptyList()) and answers like it.
 */
class t_2 private constructor() : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    override fun equals(other: Any?): Boolean = emptyList<Nothing>() == other
    override fun hashCode(): Int = emptyList<Nothing>().hashCode()
    override fun toString(): String = emptyList<Nothing>().toString()

    companion object {
        /** EmptyList.INSTANCE. */
        @JvmField val P: t_2 = t_2()
    }
}
