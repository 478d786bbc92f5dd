package androidx.work.impl

import android.database.sqlite.SQLiteDatabase
import android.os.Looper

/**
 * Stand-in for androidx.work.impl.WorkDatabase (unserved AndroidX: WorkManager's Room database),
 * over the SQLite database it opens: t() = workSpecDao(), b() = assertNotMainThread(). Called
 * members only.
 */
class WorkDatabase(@JvmField val db: SQLiteDatabase) {
    fun t(): Q3.t_2 = Q3.t_2(this)

    fun b() {
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /** dependencyDao(). */
    fun f(): Q3.c_2 = Q3.c_2(this)

    /** beginTransaction(). */
    fun c() = db.beginTransaction()

    /** setTransactionSuccessful(). */
    fun o() = db.setTransactionSuccessful()

    /** endTransaction(). */
    fun k() = db.endTransaction()
}
