/*
 * Collects the monitor store's fix-event flow, passing each event to an EventCollector built with
 * a fresh shared Ref and the monitor; it returns only when that flow completes.
 */
package app.calibration

import app.common.EventCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Coleta sem fim os eventos do repositório do [owner]. */
class CalibrationTrigger(val owner: GForceMonitor) : suspend (CoroutineScope) -> Unit {
    constructor(owner: GForceMonitor, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val ref = Ref.ObjectRef<Any?>()
        val events = owner.store.fixEventsFlow
        events.collect(EventCollector(ref, 11, owner))
    }
}
