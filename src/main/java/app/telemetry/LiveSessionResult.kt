package app.telemetry

import app.lap.Lap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u) for a live
 * session: once a second it hands the last two laps of the lap timer to the live sending
 * (extraCache, which queues them in LiveSessionViewModel.lapBuffer and starts sendLaps), each lap
 * again whenever its number of path samples differs from the one last handed on (pendingLaps,
 * keyed by lap number).
 */
class LiveSessionResult(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        while (true) {
            val timer = manager.currentSession
            if (timer != null) {
                val track = timer.config
                val sent = manager.pendingLaps as HashMap<Int, Int>
                for (lap in (timer.laps as List<Lap>).takeLast(2)) {
                    val size = lap.segmentDistances.size
                    if (sent[lap.lapNumber] != size) {
                        sent[lap.lapNumber] = size
                        val start = lap.startTime - manager.headingOffset
                        // Wall-clock start of the lap in ms: now minus the time since the lap began.
                        val epochMs = System.currentTimeMillis() -
                            Math.round((app.account.AccountEditor.elapsedSeconds() - lap.startTime) * 1000)
                        manager.extraCache.invoke(TrackSession(manager.sessionId, track.id, lap.lapNumber, lap.lapTime,
                            lap.sampleDistances, lap.complete, manager.convertPoints(lap), start, epochMs,
                            SessionManager.buildLapJson(track, lap)))
                    }
                }
            }
            delay(1000)
        }
    }
}
