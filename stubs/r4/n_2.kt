package r4

/** Stand-in for kotlin.collections.CollectionsKt__IterablesKt (minified r4.n_2). */
open class n_2 protected constructor() {
    companion object {
        /**
         * collectionSizeOrDefault(Iterable, 10), used to presize lists and maps. The stdlib member is
         * internal, so its one line is repeated here.
         */
        @JvmStatic fun q0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
    }
}
