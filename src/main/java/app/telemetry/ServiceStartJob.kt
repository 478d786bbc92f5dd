package app.telemetry

import app.lap.FixedSample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceStartJob(
    private val owner: AppController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the event flow completes, handling events one at a time in order: the GPS
        // fixes, which teach the controller the ECU speed factor.
        owner.gpsTracker.fixEventsFlow.collect { event -> owner.handleEvent(event as FixedSample) }
    }
}
