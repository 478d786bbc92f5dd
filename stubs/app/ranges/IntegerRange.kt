package app.ranges

/** Stand-in for kotlin.ranges.IntRange under the invented name app.ranges.IntegerRange: `new IntegerRange(first, last, step)`. */
open class IntegerRange(first: Int, last: Int, step: Int) : Progression(first, last, step)
