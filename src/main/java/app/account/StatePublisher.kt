/*
 * Runs a loop that falls back to the phone GPS when external readings go quiet, and refreshes
 * tracker.feedStatus with a GpsStatus snapshot on each pass. The fallback check runs first, so the
 * snapshot built in the same pass already reports the switched source. The loop repeats every 250
 * ms while receiving and every 500 ms otherwise, until the scope is cancelled.
 */
package app.account

import app.account.AccountEditor.elapsedSeconds
import app.lap.FixedSample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Volta para o GPS do celular após mais de 1 s sem leituras externas e publica
 * periodicamente o estado do GPS.
 */
internal class StatePublisher(private val tracker: GpsTracker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            if (tracker.receiving) {
                val flag = tracker.altitudeFilter
                val elapsed = elapsedSeconds()
                // Silence counts from the later of the last consumed external fix and the reader's
                // own last fix time. For example, 10.0 and 10.4 at elapsed 11.6 give 1.2 s, which
                // triggers the switch.
                val silence = elapsed - maxOf(flag.value, tracker.nmeaReader.lastFixTime)
                if (flag.enabled && silence > 1.0) {
                    flag.enabled = false
                    tracker.setSource(GpsSource.CELULAR)
                }
            }

            val fix = tracker.readingState.value as FixedSample?
            val age = fix?.let { elapsedSeconds() - it.time }
            val diagnostics = if (tracker.receiving) tracker.nmeaReader.state.value else null
            val external = tracker.sourceKind.value == GpsSource.EXTERNO
            // Simulation always reports 9 satellites, and an external source whose diagnostics
            // carry no satellite count reports 0.
            val satellites = when {
                tracker.simulated -> 9
                external && diagnostics != null -> diagnostics.satellites ?: 0
                else -> tracker.satelliteCount
            }
            val previous = tracker.active
            // Speed is reported only while the last reading is under 3 s old; with an older
            // reading or none at all, it is 0.
            val value = if (age != null && age < 3.0) tracker.speedEstimate else 0.0
            val quality = fix?.accuracy
            val origin = tracker.sourceKind.value as GpsSource
            tracker.feedStatus.value = GpsStatus(previous, value, satellites, quality, age, origin, diagnostics)
            val period = if (tracker.receiving) 250L else 500L
            delay(period)
        }
    }
}
