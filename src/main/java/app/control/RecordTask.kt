package app.control

import app.lap.LapRecorder
import app.telemetry.FrameProcessor
import app.telemetry.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The recognition lap as it is driven (SessionActions kind 8, launched through O4.y_2.u and kept
 * as SessionManager.trackingJob): every GPS fix goes to FrameProcessor, which builds [request]'s
 * outline ([open]: a route, closed by hand) and publishes it in SessionManager.liveState; the job
 * is cancelled when the lap closes or the recognition is cancelled.
 */
class RecordTask(
    private val manager: SessionManager,
    private val request: LapRecorder,
    private val open: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        manager.config.fixEventsFlow.collect(FrameProcessor(request, manager, open) as FlowCollector<Any?>)
    }
}
