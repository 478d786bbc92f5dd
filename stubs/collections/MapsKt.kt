package collections

/** Stand-in for kotlin.collections.MapsKt (= r4.x) under the invented name collections.MapsKt. */
class MapsKt private constructor() : r4.x() {
    companion object {
        /** mapCapacity(expectedSize). */
        @JvmStatic fun mapCapacity(expectedSize: Int): Int = t0(expectedSize)
    }
}
