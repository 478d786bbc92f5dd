package r4

/**
 * Stand-in for kotlin.collections.EmptyMap (minified r4.u_2): P is the empty map. The real
 * EmptyMap is internal, so this wraps it (emptyMap()) and answers like it.
 */
class u_2 private constructor() : Map<Any?, Nothing> by emptyMap(), java.io.Serializable {
    override fun equals(other: Any?): Boolean = emptyMap<Any?, Nothing>() == other
    override fun hashCode(): Int = emptyMap<Any?, Nothing>().hashCode()
    override fun toString(): String = emptyMap<Any?, Nothing>().toString()

    companion object {
        /** EmptyMap.INSTANCE. */
        @JvmField val P: u_2 = u_2()
    }
}
