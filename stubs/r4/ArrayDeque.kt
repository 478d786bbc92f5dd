package r4

/**
 * Stand-in for kotlin.collections.ArrayDeque (half-renamed; r4.j_2 is the minified name). The real
 * class is final, so this list wraps one and keeps its size in field R, as the code reads it;
 * a() is getSize().
 */
open class ArrayDeque<E> : AbstractMutableList<E>() {
    private val deque = kotlin.collections.ArrayDeque<E>()

    /** The size, kept up to date after every change. */
    @JvmField var R: Int = 0

    override val size: Int get() = deque.size

    override fun get(index: Int): E = deque[index]

    override fun set(index: Int, element: E): E = deque.set(index, element)

    override fun add(index: Int, element: E) {
        deque.add(index, element)
        R = deque.size
    }

    override fun removeAt(index: Int): E = deque.removeAt(index).also { R = deque.size }

    fun addLast(element: E) {
        deque.addLast(element)
        R = deque.size
    }

    fun removeFirst(): E = deque.removeFirst().also { R = deque.size }

    fun a(): Int = size
}
