package Q3

import androidx.work.impl.WorkDatabase

/**
 * Stand-in for androidx.work.impl.model.DependencyDao_Impl (minified Q3.c_2, from
 * WorkDatabase.f()): e(id) = getDependentWorkIds(id). (The name also stands for media3's
 * WebvttParser in DeviceHelper.kt; not written here.)
 */
class c_2(@JvmField val a: WorkDatabase) {
    /** getDependentWorkIds(id): the work that waits on id. */
    fun e(id: String): List<String> {
        a.b()
        val out = ArrayList<String>()
        a.db.rawQuery("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", arrayOf(id)).use { c ->
            while (c.moveToNext()) out += c.getString(0)
        }
        return out
    }
}
