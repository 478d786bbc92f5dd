package app.collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.IterableUtils; the other members are in r4.CollectionsKt. */
class IterableUtils private constructor() : r4.CollectionsKt() {
    companion object {
        /** getOrNull(List, index), index first as in r4.l_2.E0. */
        @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = E0(index, list)
    }
}
