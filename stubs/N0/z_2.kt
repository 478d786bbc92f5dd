package N0

/**
 * Stand-in for androidx.compose.runtime.snapshots.StateListIterator (minified N0.z_2; also
 * snapshots.ListCursor): the iterator of a N0.t_2, handing on to the real one.
 */
class z_2<T>(@JvmField val iterator: MutableListIterator<T>) :
    MutableListIterator<T> by iterator, snapshots.ListCursor<T>
