package ranges

/** Stand-in for kotlin.ranges.IntProgression under the invented name ranges.IntStepRange; its iterator is a ranges.IntIterator. */
open class IntStepRange(first: Int, last: Int, step: Int) : K4.b_2(first, last, step) {
    override fun iterator(): IntIterator = IntIterator(super.iterator())
}
