package K4

/**
 * Stand-in for kotlin.ranges.IntProgressionIterator (minified K4.c_2): wraps the real iterator and
 * keeps its hasNext in field R, which the code reads (`while (it.R) it.a()`); a() is nextInt().
 */
open class c_2(private val iterator: IntIterator) : IntIterator() {
    @JvmField var R: Boolean = iterator.hasNext()

    override fun hasNext(): Boolean = R

    override fun nextInt(): Int {
        val value = iterator.nextInt()
        R = iterator.hasNext()
        return value
    }

    fun a(): Int = nextInt()
}
