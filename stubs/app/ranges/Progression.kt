package app.ranges

/**
 * Stand-in for kotlin.ranges.IntProgression under the invented name app.ranges.Progression (a
 * K4.b_2); its iterator is an app.ranges.ProgressionIterator. app.ranges.IntegerRange extends it.
 */
open class Progression(first: Int, last: Int, step: Int) : K4.b_2(first, last, step) {
    override fun iterator(): ProgressionIterator = ProgressionIterator(super.iterator())
}
