package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The check DebouncedAction launches when the interface reports Monitor mode: a switch back to
 * Logger mode counted as a request (ModeSwitcher stamps its time). [requestedAt] is the
 * elapsedRealtime of the report.
 */
internal class CheckMonitorModeJob(
    private val switcher: ModeSwitcher,
    @Suppress("unused") private val requestedAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = switcher.checkMonitorMode(true)
}
