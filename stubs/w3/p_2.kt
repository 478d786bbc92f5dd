package w3

/**
 * Stand-in for androidx.room.RoomSQLiteQuery (minified w3.p_2): d(sql, argCount) = acquire, f() =
 * release. [args] holds the bound values (null for unbound ones); nothing is pooled here, so
 * release only clears them.
 */
class p_2 private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField
    val args = arrayOfNulls<String>(argCount)

    fun f() = args.fill(null)

    companion object {
        @JvmStatic
        fun d(sql: String, argCount: Int): p_2 = p_2(sql, argCount)
    }
}
