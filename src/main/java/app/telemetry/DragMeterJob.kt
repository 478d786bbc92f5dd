package app.telemetry

import app.account.GpsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The GPS drag meter's jobs, launched by GoProImport's drag form: StartSession hands every GPS fix to
 * TrackTaskLambda kind 2, which moves the meter's TrajectoryTracker (GoProImport.device) on, and
 * StatusPusher publishes the meter's live frame (GoProImport.live) ten times a second.
 */
class DragMeterJob(private val meter: GoProImport, private val gps: GpsTracker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { StatusPusher(meter).run(this) }
        StartSession(gps, meter).run(scope)
    }
}
