package K4

/**
 * Stand-in for kotlin.ranges.IntRange (minified K4.d_2): `new d_2(first, last, step)`, static S is
 * IntRange.EMPTY. IntRange is final, so this is a K4.b_2 (IntProgression) like the real one.
 */
open class d_2(first: Int, last: Int, step: Int) : b_2(first, last, step) {
    companion object {
        /** IntRange.EMPTY. */
        @JvmField val S: d_2 = d_2(1, 0, 1)
    }
}
