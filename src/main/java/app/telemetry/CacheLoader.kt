package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The auto-start loop that AutoStartController launches when it is built: runs [TimerLoopJob]
 * (every 100 ms, while the scope lives: auto-start, idle auto-arm expiry, auto-stop countdown,
 * autoState) in the scope it is launched in.
 */
class CacheLoader(
    private val controller: AutoStartController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimerLoopJob(controller).run(scope)
}
