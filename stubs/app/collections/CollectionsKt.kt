package app.collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.CollectionsKt; the other members are in r4.CollectionsKt. */
class CollectionsKt private constructor() : r4.CollectionsKt() {
    companion object {
        /**
         * joinTo(Iterable, buffer, "\n") as trimIndent joins its lines: R8 folded the constant
         * separator into the merged member; the third argument (null) is the unused transform and
         * the mask marks the other arguments as left at their defaults.
         */
        @JvmStatic fun <T, A : Appendable> joinTo(iterable: Iterable<T>, buffer: A, transform: ((T) -> CharSequence)?, mask: Int): A =
            iterable.joinTo(buffer, "\n", transform = transform)
    }
}
