/*
 * About ten times a second, builds a PerformanceState from the trajectory tracker held in
 * state.device and writes it to the state.live flow. A missing trail, or a last position more than
 * 3 s behind the session clock, gives SEM_SINAL with zeroed values. Otherwise the run fields
 * depend on whether the race state is RETOMADA, LARGADA or another state.
 */
package app.telemetry

import app.account.AccountEditor
import app.racing.RaceState
import app.racing.RunSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatusPusher(private val state: GoProImport) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val output = state.live as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            val nowSession = AccountEditor.elapsedSeconds()
            val disp = state.device as app.racing.TrajectoryTracker
            // Sem rastro recente (mais de 3 s) o estado vira SEM_SINAL.
            val status = if (disp.hasTrail && !(nowSession - disp.lastPosition > 3.0)) {
                // This branch is reached only when lastPosition is within 3 s of session time: at
                // 10.0, a value of 7.5 passes and 6.9 fails.
                val lastOut = disp.lastPosition
                when (disp.state) {
                    // With no sampleMark, dragTime falls back to lastOut - lastOut = 0.
                    RaceState.RETOMADA -> PerformanceState(
                        dragState = disp.state,
                        displaySpeed = disp.prevSpeed,
                        displayVbox = disp.speedOffset,
                        dragTime = lastOut - (disp.sampleMark ?: lastOut),
                        speedUnit = 0.0,
                        cruiseSpeed = disp.metrics,
                    )
                    // While pendingEmit is set, dragTime is 0. Otherwise it is the time since
                    // launchTime, e.g. 12.4 - 10.0 = 2.4 s.
                    RaceState.LARGADA -> PerformanceState(
                        dragState = disp.state,
                        displaySpeed = disp.prevSpeed,
                        displayVbox = disp.speedOffset,
                        dragTime = if (disp.pendingEmit) 0.0 else lastOut - disp.launchTime,
                        speedUnit = disp.runDistance,
                        cruiseSpeed = disp.snapshot(),
                    )
                    else -> PerformanceState(
                        dragState = disp.state,
                        displaySpeed = disp.prevSpeed,
                        displayVbox = disp.speedOffset,
                        dragTime = 0.0,
                        speedUnit = 0.0,
                        cruiseSpeed = RunSnapshot(),
                    )
                }
            } else {
                PerformanceState(
                    dragState = RaceState.SEM_SINAL,
                    displaySpeed = 0.0,
                    displayVbox = 0.0,
                    dragTime = 0.0,
                    speedUnit = 0.0,
                    cruiseSpeed = RunSnapshot(),
                )
            }
            output.value = status
            // ~10 Hz
            delay(100)
        }
    }
}
