package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job CanSession.applyReading launches when the board's boot id changes: sets the board's
 * clock through ClockSync, as StatsUpdater does about once a minute.
 */
class SequenceChangeJob(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClockSync(session).run()
}
