package Q3

import androidx.work.impl.WorkDatabase

/** Stand-in for androidx.work.impl.model.WorkSpecDao_Impl (minified Q3.t_2): [a] = the database it reads. */
class t_2(@JvmField val a: WorkDatabase) {

    /** The shared statement of setCancelledState(id): state CANCELLED, stop reason by the running state. */
    @JvmField
    val e = s2.c0_2(a, "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")

    /**
     * getState(id) as R8 unboxed the WorkInfo.State it returns: the state's ordinal + 1 (3 SUCCEEDED,
     * 4 FAILED...), 0 when no work has that id.
     */
    fun i(id: String): Int {
        a.b()
        a.db.rawQuery("SELECT state FROM workspec WHERE id=?", arrayOf(id)).use { c ->
            return if (c.moveToFirst() && !c.isNull(0)) c.getInt(0) + 1 else 0
        }
    }
}
