package app.collections

/** Stand-in for kotlin.collections.MapsKt (= r4.x) under the invented name app.collections.MapOps. */
class MapOps private constructor() : r4.x() {
    companion object {
        /** mapCapacity(expectedSize). */
        @JvmStatic fun capacity(expectedSize: Int): Int = t0(expectedSize)

        /** putAll(MutableMap, pairs). */
        @JvmStatic fun <K, V> putAll(map: MutableMap<in K, in V>, pairs: Array<out q4.Pair<K, V>>) = y0(map, pairs)
    }
}
