package app.ranges

/** Stand-in for kotlin.ranges.IntRange under the invented name app.ranges.ClosedIntRange: `new ClosedIntRange(first, last, step)`. */
open class ClosedIntRange(first: Int, last: Int, step: Int) : IntRange(first, last, step)
