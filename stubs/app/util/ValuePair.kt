package app.util

/** Stand-in for kotlin.Pair (named app.util.ValuePair in the code), its parts read as fields first / second. */
data class ValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B) : java.io.Serializable {
    override fun toString(): String = "($first, $second)"
}
