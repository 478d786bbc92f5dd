package app.util

/**
 * Stand-in for R8 outlines gathered under app.util.Utils in the code: concat(a, b) is a string
 * concatenation; mapValue(value, origin, scale, offset) = (value - origin) * scale + offset.
 */
object Utils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun mapValue(value: Double, origin: Double, scale: Double, offset: Double): Double = (value - origin) * scale + offset

    /** kotlin.collections.CollectionsKt.listOf(element): a one-element list. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** kotlin.ranges.RangesKt.coerceIn(value, min, max). */
    @JvmStatic
    fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
