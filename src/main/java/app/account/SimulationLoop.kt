/*
 * Generates simulated GPS readings by stepping a track model and publishing one noisy point per
 * step until the scope is cancelled. Each reading is computed while holding the lock on
 * tracker.trackSample, so advancing the sample and reading its fields happen together. Publishing
 * and the delay happen outside the lock.
 */
package app.account

import app.lap.FixedSample
import app.lap.Vec2
import kotlin.coroutines.Continuation
import java.lang.Math.toDegrees
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Gera leituras simuladas ao longo da pista e as publica no rastreador
 * [updatesPerSecond] vezes por segundo.
 */
internal class SimulationLoop(
    private val tracker: GpsTracker,
    private val updatesPerSecond: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val fix = synchronized(tracker.trackSample) {
                tracker.trackSample.advance()
                val origin = tracker.trackSample.model.pointAt(tracker.trackSample.level)
                val ahead = tracker.trackSample.model.pointAt(tracker.trackSample.level + 0.5)
                // Bearing is atan2(dx, dy), measured from the y axis toward x. A step straight
                // along +y gives 0° and one along +x gives 90°, while -90° becomes 270° after the
                // wrap below.
                val angle = toDegrees(atan2(ahead.x - origin.x, ahead.y - origin.y))
                val bearing = (angle + 360) % 360
                val query = tracker.trackSample.model.projection
                val distant = tracker.trackSample.random.nextGaussian() * 1.5
                // Both coordinates get independent Gaussian noise with standard deviation 1.5 in
                // model units before projection to latitude and longitude.
                val endpoint = Vec2(origin.x + distant, origin.y + tracker.trackSample.random.nextGaussian() * 1.5)
                val position = query.toLatLon(endpoint)
                // Height oscillates ±1.5 around 760, with one sine period per track length,
                // phase-shifted by 150 along the track.
                val level = 760 + 1.5 * sin((tracker.trackSample.level + 150) * 2 * PI / tracker.trackSample.model.length)
                val heightMetres = level + tracker.trackSample.random.nextGaussian() * 0.2
                val rootValue = AccountEditor.agora()
                FixedSample(rootValue, position.latitude, position.longitude, tracker.trackSample.current, bearing, 4.5, false, heightMetres, 4.0)
            }
            tracker.publishReading(fix)
            // The period is truncated to whole milliseconds: 10 updates per second gives 100 ms,
            // and 3 gives 333 ms.
            val period = (1_000 / updatesPerSecond).toLong()
            delay(period)
        }
    }
}
