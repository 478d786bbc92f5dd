package F4

/**
 * Stand-in for the R8-merged iterator group F4.a_2 (kotlin.collections.IndexingIterator and a plain
 * array/collection iterator). `new a_2(iterator)` is the IndexingIterator of withIndex(): next()
 * gives r4.w_2 (index, value), and field R is the wrapped iterator the code asks hasNext() of.
 * `new a_2(kind, source)` iterates the elements of an array or Iterable as they are.
 */
class a_2 private constructor(@JvmField val R: Iterator<*>, private val indexed: Iterator<IndexedValue<*>>?) : Iterator<Any?> {
    constructor(iterator: Iterator<*>) : this(iterator, iterator.withIndex())

    constructor(kind: Int, source: Any?) : this(
        when (source) {
            is Array<*> -> source.iterator()
            is Iterable<*> -> source.iterator()
            else -> throw IllegalArgumentException("F4.a_2 kind $kind: cannot iterate $source")
        },
        null
    )

    override fun hasNext(): Boolean = R.hasNext()

    override fun next(): Any? = if (indexed != null) indexed.next().let { r4.w_2(it.index, it.value) } else R.next()
}
