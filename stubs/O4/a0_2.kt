package O4

import java.util.concurrent.CancellationException

/** Stand-in for kotlinx.coroutines.Job (minified O4.a0_2): e = cancel(cause), d = isActive. */
interface a0_2 : kotlinx.coroutines.Job {
    fun e(cause: CancellationException?) = cancel(cause)

    fun d(): Boolean = isActive
}
