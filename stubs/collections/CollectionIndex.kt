package collections

/**
 * Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt, = r4.m_2, whose minified members
 * it inherits) under the invented name collections.CollectionIndex. The readable names here are
 * also used by app.collections.CollectionIndex and app.collections.ListUtils, which extend it.
 */
open class CollectionIndex protected constructor() : r4.m_2() {
    companion object {
        /** listOf(vararg) (named asList by the decompiler). */
        @JvmStatic fun <T> asList(vararg elements: T): List<T> = listOf(*elements)

        @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

        @JvmStatic fun getLastIndex(list: List<*>): Int = list.lastIndex

        @JvmStatic fun throwIndexOverflow(): Nothing = o0()
    }
}
