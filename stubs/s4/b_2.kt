package s4

/**
 * Stand-in for kotlin.collections.builders.ListBuilder (minified s4.b_2), the list buildList fills:
 * `new b_2(capacity)`, i() is checkIsMutable, field R is isReadOnly (set true by build), field Q the
 * length, static S the shared empty read-only builder, a() the size. The real class is internal, so
 * this list keeps its elements in a java.util.ArrayList and refuses changes once read-only.
 */
class b_2<E>(initialCapacity: Int) : AbstractMutableList<E>(), RandomAccess, java.io.Serializable {
    private val backing = java.util.ArrayList<E>(initialCapacity)

    /** isReadOnly: set by build(); every change then throws UnsupportedOperationException. */
    @JvmField var R: Boolean = false

    /** The length, kept up to date after every change. */
    @JvmField var Q: Int = 0

    constructor() : this(10)

    /** checkIsMutable(). */
    fun i() {
        if (R) throw UnsupportedOperationException()
    }

    fun a(): Int = size

    override val size: Int get() = backing.size

    override fun get(index: Int): E = backing[index]

    override fun set(index: Int, element: E): E {
        i()
        return backing.set(index, element)
    }

    override fun add(index: Int, element: E) {
        i()
        backing.add(index, element)
        Q = backing.size
    }

    override fun removeAt(index: Int): E {
        i()
        return backing.removeAt(index).also { Q = backing.size }
    }

    companion object {
        /** ListBuilder.Empty: the empty read-only builder build() returns for an empty list. */
        @JvmField val S: b_2<Nothing> = b_2<Nothing>(0).apply { R = true }
    }
}
