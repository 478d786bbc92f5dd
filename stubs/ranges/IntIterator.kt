package ranges

/**
 * Stand-in for kotlin.ranges.IntProgressionIterator under the invented name ranges.IntIterator:
 * a K4.c_2 whose hasNext is also readable as fields hasNext and hasMore, as the code reads it.
 */
class IntIterator(iterator: kotlin.collections.IntIterator) : K4.c_2(iterator) {
    @JvmField var hasNext: Boolean = R
    @JvmField var hasMore: Boolean = R

    override fun nextInt(): Int {
        val value = super.nextInt()
        hasNext = R
        hasMore = R
        return value
    }
}
