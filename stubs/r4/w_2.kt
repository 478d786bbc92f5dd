package r4

/**
 * Stand-in for kotlin.collections.IndexedValue (minified r4.w_2): field a is the index, b the value.
 * IndexedValue is a final data class, so this is a class of its own with the same value semantics.
 */
class w_2<out T>(@JvmField val a: Int, @JvmField val b: T) {
    /** The real kotlin.collections.IndexedValue with the same index and value. */
    fun toIndexedValue(): IndexedValue<T> = IndexedValue(a, b)

    override fun equals(other: Any?): Boolean = other is w_2<*> && toIndexedValue() == other.toIndexedValue()
    override fun hashCode(): Int = toIndexedValue().hashCode()
    override fun toString(): String = toIndexedValue().toString()
}
