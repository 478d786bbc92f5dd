package app.ranges

/**
 * Stand-in for kotlin.ranges.IntProgressionIterator under the invented name
 * app.ranges.ProgressionIterator: a K4.c_2 whose hasNext is also readable as field hasNext;
 * nextValue() is nextInt().
 */
class ProgressionIterator(iterator: kotlin.collections.IntIterator) : K4.c_2(iterator) {
    @JvmField var hasNext: Boolean = R

    override fun nextInt(): Int {
        val value = super.nextInt()
        hasNext = R
        return value
    }

    fun nextValue(): Int = nextInt()
}
