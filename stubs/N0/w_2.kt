package N0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (minified N0.w_2; also
 * snapshots.ResultCache): `new w_2()` is mutableStateMapOf(); every call goes to the real [map].
 */
open class w_2<K, V>(@JvmField val map: SnapshotStateMap<K, V>) :
    MutableMap<K, V> by map, snapshots.ResultCache<K, V> {
    constructor() : this(SnapshotStateMap())

    override fun equals(other: Any?): Boolean = other is w_2<*, *> && other.map === map || map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
