package y3

/**
 * Stand-in for androidx.room.util.TableInfo.ForeignKeyWithSequence (minified y3.c_2; Room is not
 * served): one row of PRAGMA foreign_key_list.
 */
data class c_2(
    @JvmField val id: Int,
    @JvmField val sequence: Int,
    @JvmField val from: String,
    @JvmField val to: String,
) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int = if (id == other.id) sequence - other.sequence else id - other.id
}
