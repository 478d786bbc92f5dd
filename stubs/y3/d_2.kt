package y3

/**
 * Stand-in for androidx.room.util.TableInfo.Index (minified y3.d_2; Room is not served): an
 * index's name, whether it is unique, its columns and their orders ("ASC"/"DESC").
 */
data class d_2(
    @JvmField val name: String,
    @JvmField val unique: Boolean,
    @JvmField val columns: List<String>,
    @JvmField val orders: List<String>,
)
