/*
 * Each second, publishes the update count into the Connection state and resets it, marks the
 * session disconnected after 2.5 s without updates, and every 60th tick starts a ClockSync.
 */
package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StatsUpdater(private val session: CanSession) : suspend (CoroutineScope) -> Unit {
    constructor(session: CanSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(session)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        var tick = 0
        while (scope.isActive) {
            delay(1000)
            session.sessionState.value = Connection.`copy$default`(
                session.sessionState.value as Connection, false, 0, 0, false, false, session.updateCount, 0L, 0x5f,
            )
            // Reset after the copy, so each tick counts only the last second.
            session.updateCount = 0

            if ((session.sessionState.value as Connection).connected &&
                android.os.SystemClock.elapsedRealtime() - session.lastUpdateMs > 2500
            ) {
                CanSession.markDisconnected(session)
            }

            tick += 1
            // This runs about once a minute; it is launched on the session scope, so this loop
            // does not wait for it.
            if (tick % 60 == 0) {
                session.scope.launch { ClockSync(session).run() }
            }
        }
    }
}
