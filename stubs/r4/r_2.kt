package r4

/** Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt (minified r4.r_2). */
object r_2 {
    /** addAll(MutableCollection, Iterable). */
    @JvmStatic fun <T> s0(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)

    /** removeLast(MutableList). */
    @JvmStatic fun <T> u0(list: MutableList<T>): T = list.removeLast()
}
