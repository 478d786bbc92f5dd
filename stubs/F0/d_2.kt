package F0

import androidx.compose.runtime.collection.mutableVectorOf

/**
 * Stand-in for androidx.compose.runtime.collection.MutableVector (minified F0.d_2): wraps the
 * real vector; the app reads the size as field [R], refreshed after every change.
 */
class d_2(@Suppress("UNUSED_PARAMETER") content: Array<*>) {
    private val vector = mutableVectorOf<Any?>()

    /** getSize(). */
    @JvmField
    var R: Int = 0

    /** addAll(index, elements). */
    fun d(index: Int, elements: List<*>): Boolean = vector.addAll(index, elements).also { R = vector.size }

    /** isNotEmpty(). */
    fun l(): Boolean = vector.isNotEmpty()

    /** removeAt(index). */
    fun n(index: Int): Any? = vector.removeAt(index).also { R = vector.size }
}
