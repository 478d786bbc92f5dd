package B3

/**
 * Replacement for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder (minified
 * B3.d_2): the wrapper of the open database ([a]), kept so the same database gets the same one.
 */
class d_2(@JvmField var a: c_2? = null)
