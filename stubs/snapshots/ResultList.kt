package snapshots

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (invented snapshots.ResultList = N0.t_2). */
interface ResultList<T> : MutableList<T>
