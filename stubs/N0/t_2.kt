package N0

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (minified N0.t_2; also
 * N0.SnapshotList, snapshots.ResultList): `new t_2()` is mutableStateListOf(); every call goes to
 * the real [list], so the snapshot system sees reads and writes. Its iterators are N0.z_2.
 */
open class t_2<T>(@JvmField val list: SnapshotStateList<T>) :
    MutableList<T> by list, SnapshotList<T>, snapshots.ResultList<T> {
    constructor() : this(SnapshotStateList())

    override fun iterator(): z_2<T> = z_2(list.listIterator())

    override fun listIterator(): z_2<T> = z_2(list.listIterator())

    override fun listIterator(index: Int): z_2<T> = z_2(list.listIterator(index))

    override fun equals(other: Any?): Boolean = other is t_2<*> && other.list === list || list == other

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.toString()
}
