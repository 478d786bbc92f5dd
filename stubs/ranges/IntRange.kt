package ranges

/** Stand-in for kotlin.ranges.IntRange under the invented name ranges.IntRange; its iterator is a ranges.IntIterator. */
open class IntRange(first: Int, last: Int, step: Int) : K4.d_2(first, last, step) {
    override fun iterator(): IntIterator = IntIterator(super.iterator())
}
