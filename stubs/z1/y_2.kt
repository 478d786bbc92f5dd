package z1

import android.database.Cursor
import androidx.work.impl.WorkDatabase

/** Stand-in for androidx.room.util.DBUtil (minified z1.y_2): a(db, query, maybeCopy) = query. */
class y_2 private constructor() {
    companion object {
        @JvmStatic
        fun a(db: WorkDatabase, query: w3.p_2, @Suppress("UNUSED_PARAMETER") maybeCopy: Boolean): Cursor =
            db.db.rawQuery(query.sql, query.args)
    }
}
