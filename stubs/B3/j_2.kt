package B3

import android.database.sqlite.SQLiteStatement

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement (minified B3.j_2, FrameworkSQLiteStatement)
 * over the framework statement: x(value, index) = bindString(index, value), b() =
 * executeUpdateDelete().
 */
class j_2(@JvmField val real: SQLiteStatement) {
    /** bindString(index, value) (arguments swapped by R8). */
    fun x(value: String, index: Int) = real.bindString(index, value)

    /** executeUpdateDelete(). */
    fun b(): Int = real.executeUpdateDelete()
}
