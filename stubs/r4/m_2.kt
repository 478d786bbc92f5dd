package r4

/**
 * Stand-in for kotlin.collections.CollectionsKt, its __CollectionsKt part (minified r4.m_2):
 * listOf/arrayListOf, indices, lastIndex and the overflow throws of the indexed loops.
 */
open class m_2 protected constructor() {
    companion object {
        /** listOf(vararg). */
        @JvmStatic fun <T> j0(vararg elements: T): List<T> = listOf(*elements)

        /** arrayListOf(vararg). */
        @JvmStatic fun <T> l0(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

        /** indices(Collection), as the range type the code keeps (K4.d_2, an IntProgression). */
        @JvmStatic fun h0(collection: Collection<*>): K4.d_2 = collection.indices.let { K4.d_2(it.first, it.last, it.step) }

        /** lastIndex(List). */
        @JvmStatic fun i0(list: List<*>): Int = list.lastIndex

        /** throwIndexOverflow() (internal to the stdlib, so its one line is repeated here). */
        @JvmStatic fun o0(): Nothing = throw ArithmeticException("Index overflow has happened.")

        /** throwCountOverflow() (internal to the stdlib, so its one line is repeated here). */
        @JvmStatic fun p0(): Nothing = throw ArithmeticException("Count overflow has happened.")
    }
}
