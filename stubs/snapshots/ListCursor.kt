package snapshots

/** Stand-in for androidx.compose.runtime.snapshots.StateListIterator (invented snapshots.ListCursor = N0.z_2). */
interface ListCursor<T> : MutableListIterator<T>
