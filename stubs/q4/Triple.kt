package q4

/**
 * Stand-in for kotlin.Triple (half-renamed; q4.l_2 is the minified name). kotlin.Triple is final,
 * so this is a class of its own with the same value semantics; [toTriple] gives the real one. The
 * code reads the values as fields P/Q/R; q4.l_2 extends it.
 */
open class Triple<out A, out B, out C>(first: A, second: B, third: C) : java.io.Serializable {
    @JvmField val P: A = first
    @JvmField val Q: B = second
    @JvmField val R: C = third

    /** The real kotlin.Triple with the same values. */
    fun toTriple(): kotlin.Triple<A, B, C> = kotlin.Triple(P, Q, R)

    override fun equals(other: Any?): Boolean = other is Triple<*, *, *> && toTriple() == other.toTriple()
    override fun hashCode(): Int = toTriple().hashCode()
    override fun toString(): String = toTriple().toString()
}
