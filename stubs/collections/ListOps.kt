package collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListOps; the other members are in r4.CollectionsKt. */
class ListOps private constructor() : r4.CollectionsKt() {
    companion object {
        /** take(Iterable, n). */
        @JvmStatic fun <T> limit(iterable: Iterable<T>, n: Int): List<T> = take(iterable, n)
    }
}
