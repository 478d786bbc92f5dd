package r4

/**
 * Stand-in for kotlin.collections.MapsKt (minified r4.x). The pairs the code builds are q4.Pair
 * (q4.g_2...), turned into kotlin.Pair on the way in.
 */
open class x protected constructor() {
    companion object {
        /**
         * mapCapacity(expectedSize), used to presize hash maps. The stdlib member is internal, so
         * its body is repeated here.
         */
        @JvmStatic fun t0(expectedSize: Int): Int = when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < (1 shl (Int.SIZE_BITS - 2)) -> ((expectedSize / 0.75F) + 1.0F).toInt()
            else -> Int.MAX_VALUE
        }

        /** mapOf(pair). */
        @JvmStatic fun <K, V> u0(pair: q4.Pair<K, V>): Map<K, V> = mapOf(pair.toPair())

        /** mapOf(vararg pairs). */
        @JvmStatic fun <K, V> v0(vararg pairs: q4.Pair<K, V>): Map<K, V> = mapOf(*pairs.map { it.toPair() }.toTypedArray())

        /** putAll(MutableMap, pairs). */
        @JvmStatic fun <K, V> y0(map: MutableMap<in K, in V>, pairs: Array<out q4.Pair<K, V>>) =
            map.putAll(pairs.map { it.toPair() })
    }
}
