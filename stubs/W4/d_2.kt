package W4

import kotlinx.coroutines.sync.Mutex

/** Stand-in for kotlinx.coroutines.sync.MutexImpl (minified W4.d_2): a Mutex over the real one. */
open class d_2(private val mutex: Mutex) : Mutex by mutex, logging.Logger, app.coroutines.CoroutineState {
    @JvmOverloads
    constructor(locked: Boolean = false) : this(Mutex(locked))

    override fun toString(): String = mutex.toString()
}
