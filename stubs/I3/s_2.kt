package I3

/**
 * Stand-in for androidx.work.impl.WorkDatabasePathHelper (minified I3.s_2): a is its log tag, b
 * the suffixes of the database's side files (DATABASE_EXTRA_FILES).
 */
object s_2 {
    @JvmField
    val a: String = "WrkDbPathHelper"

    @JvmField
    val b: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
