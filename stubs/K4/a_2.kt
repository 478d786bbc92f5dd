package K4

/**
 * Stand-in for kotlin.ranges.ClosedFloatRange, the ClosedFloatingPointRange<Float> of `a..b`
 * (minified K4.a_2): fields a/b are start/endInclusive, a() is isEmpty, b(x, y) lessThanOrEquals.
 * It hands every call on to the real range `start..endInclusive`.
 */
class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive) {
    @JvmField val a: Float = start
    @JvmField val b: Float = endInclusive

    fun a(): Boolean = isEmpty()

    fun b(first: Float, second: Float): Boolean = lessThanOrEquals(first, second)

    override fun toString(): String = "$a..$b"
}
