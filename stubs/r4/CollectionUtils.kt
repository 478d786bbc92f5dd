package r4

/**
 * Stand-in for kotlin.collections.CollectionsKt__IterablesKt (half-renamed twin of r4.n_2):
 * collectionSizeOrDefault(Iterable, 10) under the names the code gives it. The invented aliases
 * collections.CollectionUtils and app.collections.CollectionUtils extend it.
 */
open class CollectionUtils protected constructor() : n_2() {
    companion object {
        @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = q0(iterable)

        @JvmStatic fun collectionSize(iterable: Iterable<*>): Int = q0(iterable)

        @JvmStatic fun copyOf(iterable: Iterable<*>): Int = q0(iterable)

        @JvmStatic fun copyToList(iterable: Iterable<*>): Int = q0(iterable)
    }
}
