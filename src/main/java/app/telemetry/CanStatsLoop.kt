package app.telemetry

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Third loop of CanSession.start: once a second publishes how many readings arrived in that second
 * (the connection's framesPerSecond), drops a connection that has brought nothing for more than
 * 2500 ms, and about once a minute sets the board's clock again (SequenceChangeJob), in the
 * session's scope so the request cannot hold this loop up.
 */
class CanStatsLoop(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var tick = 0
        while (scope.isActive) {
            delay(1000)
            val state = session.sessionState
            // Mask 0x5f keeps every field but framesPerSecond.
            state.value = Connection.`copy$default`(state.value as Connection, false, 0, 0, false, false, session.updateCount, 0L, 0x5f)
            // Cleared right after publishing, so the rate counts the readings of the last second.
            session.updateCount = 0
            if ((state.value as Connection).connected && SystemClock.elapsedRealtime() - session.lastUpdateMs > 2500) {
                CanSession.markDisconnected(session)
            }
            tick += 1
            if (tick % 60 == 0) {
                session.scope.launch { SequenceChangeJob(session, null).invoke(this) }
            }
        }
    }
}
