package snapshots

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (invented snapshots.ResultCache = N0.w_2). */
interface ResultCache<K, V> : MutableMap<K, V>
