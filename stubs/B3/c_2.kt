package B3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Replacement for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (minified B3.c_2;
 * sqlite-framework is not served; claimed by K1, written by K3 for both): the open database [P]
 * wrapped (B3.d_2 keeps it), p(sql) = query(sql), a raw query with no arguments.
 */
class c_2(@JvmField val P: SQLiteDatabase) {
    fun p(sql: String): Cursor = P.rawQuery(sql, null)
}
