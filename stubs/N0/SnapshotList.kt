package N0

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (half-renamed N0.SnapshotList = N0.t_2). */
interface SnapshotList<T> : MutableList<T>
