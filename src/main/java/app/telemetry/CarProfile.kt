package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u): hands
 * every change of the GPS source to SessionFlowHandler kind 1, which records the periods spent
 * away from the external receiver (externalPoints) for the session summary.
 */
class CarProfile(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        manager.config.sourceFlow.collect(SessionFlowHandler(manager, 1) as FlowCollector<Any?>)
    }
}
