package app.telemetry

import app.account.GpsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The GPS drag meter's jobs, launched by GoProImport's drag form: every GPS fix goes to
 * TrackTaskLambda kind 2, which moves the meter's TrajectoryTracker (GoProImport.device) on, and
 * StatusPusher publishes the meter's live frame (GoProImport.live) ten times a second.
 */
class DragMeterJob(private val meter: GoProImport, private val gps: GpsTracker) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { StatusPusher(meter).run(this) }
        gps.fixEventsFlow.collect(TrackTaskLambda(2, meter) as FlowCollector<Any?>)
    }
}
