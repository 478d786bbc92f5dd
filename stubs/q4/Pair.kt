package q4

/**
 * Stand-in for kotlin.Pair (half-renamed; q4.g_2 is the minified name). kotlin.Pair is final, so
 * this is a class of its own with the same value semantics (equals, hashCode, toString "(a, b)");
 * [toPair] gives the real kotlin.Pair where library code needs one. The code reads the values as
 * fields P/Q (minified), first/second, or through a()/b() (component1/2) and c()/d() (getFirst/
 * getSecond). The other aliases (q4.g_2, core.Pair, core.Pair2, app.tuple.Pair2, app.tuples.Pair)
 * extend it.
 */
open class Pair<out A, out B>(first: A, second: B) : java.io.Serializable {
    @JvmField val P: A = first
    @JvmField val Q: B = second
    @JvmField val first: A = first
    @JvmField val second: B = second

    fun a(): A = P
    fun b(): B = Q
    fun c(): A = P
    fun d(): B = Q
    fun getFirst(): A = P
    fun getSecond(): B = Q

    /** The real kotlin.Pair with the same values. */
    fun toPair(): kotlin.Pair<A, B> = kotlin.Pair(P, Q)

    override fun equals(other: Any?): Boolean = other is Pair<*, *> && toPair() == other.toPair()
    override fun hashCode(): Int = toPair().hashCode()
    override fun toString(): String = toPair().toString()
}
