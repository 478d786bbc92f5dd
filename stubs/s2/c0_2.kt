package s2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for androidx.room.SharedSQLiteStatement (minified s2.c0_2): one compiled statement of
 * [sql] shared while free; a() = acquire(), o(statement) = release(statement).
 */
class c0_2(private val database: androidx.work.impl.WorkDatabase, private val sql: String) {
    private val lock = AtomicBoolean(false)
    private var shared: B3.j_2? = null

    /** acquire(): the shared statement when free, else a new one. */
    fun a(): B3.j_2 {
        database.b()
        if (!lock.compareAndSet(false, true)) return B3.j_2(database.db.compileStatement(sql))
        return shared ?: B3.j_2(database.db.compileStatement(sql)).also { shared = it }
    }

    /** release(statement): frees the shared statement for the next acquire. */
    fun o(statement: B3.j_2) {
        if (statement === shared) lock.set(false)
    }
}
