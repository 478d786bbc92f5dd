package app.telemetry

import app.lap.LapTimer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u) when the
 * on-screen delta is on: while the session runs it publishes the live delta of the running lap to
 * its reference lap on deltaFlow, five times a second; null while no lap runs or there is no
 * reference. The flow is cleared again when the session ends and the job is cancelled.
 */
class DeltaUpdate(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        try {
            while (true) {
                val timer = manager.currentSession
                manager.deltaFlow.k(null, if (timer != null) liveDelta(timer) else null)
                delay(200)
            }
        } finally {
            manager.deltaFlow.k(null, null)
        }
    }

    companion object {
        /**
         * Seconds behind (+) or ahead (-) of the reference at the distance reached in the running
         * lap, from the last sample the timer took; null outside a lap or without a reference.
         */
        @JvmStatic
        fun liveDelta(timer: LapTimer): Double? {
            if (!timer.running) return null
            val reference = timer.resolveReference() ?: return null
            return timer.lastSampleTime - timer.startTime - reference.valueAt(timer.lapDistance)
        }
    }
}
