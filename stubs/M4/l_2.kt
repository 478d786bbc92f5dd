package M4

/**
 * Stand-in for kotlin.collections.IndexingIterable (withIndex(), minified M4.l_2, merged kind 1):
 * iterates the iterator the factory makes, giving r4.w_2 (index, value) through F4.a_2.
 */
class l_2(private val kind: Int, private val iteratorFactory: () -> Iterator<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = F4.a_2(iteratorFactory())
}
