package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u): hands
 * every GPS fix of the session to SessionFlowHandler kind 0, which keeps the fix-interval
 * statistics (phone or external receiver) that saveSummary writes in the session's GPS block.
 */
class CacheEntry(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        manager.config.fixEventsFlow.collect(SessionFlowHandler(manager, 0) as FlowCollector<Any?>)
    }
}
