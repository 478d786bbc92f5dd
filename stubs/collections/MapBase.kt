package collections

/**
 * Stand-in for kotlin.collections.AbstractMap under the invented name collections.MapBase (the
 * code's merged toString lambda compares keys and values with it).
 */
abstract class MapBase<K, out V> protected constructor() : kotlin.collections.AbstractMap<K, V>()
