/*
 * Simulates a car on an oval track. Every 10 ms while the scope is active, it advances the
 * repository under its lock and builds a noisy G-force reading from speed and curvature, then
 * passes it with the current time to the monitor's accumulate.
 */
package app.calibration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Gera leituras simuladas de força G a cada 10 ms enquanto o escopo estiver ativo. */
class SensorSimulationLoop(val owner: GForceMonitor) : suspend (CoroutineScope) -> Unit {
    constructor(owner: GForceMonitor, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val m = owner
            val s = m.repository
            val drive = synchronized(s) {
                s.advance()
                val track = s.model
                val length = track.length
                // The double modulo keeps negative levels in [0, length): level -10 with length
                // 1000 gives 990.
                val position = (s.level % length + length) % length
                val parts = 2.0
                val curveStart = 500.0 / parts
                // Pista oval: retas de 500 e curvas de raio 80 (meia volta = 80π).
                val curvature = if (position >= curveStart && position < curveStart + 251.32741228718345 ||
                    position >= curveStart + 251.32741228718345 + 500.0 &&
                    position < parts * 251.32741228718345 + curveStart + 500.0
                ) {
                    1 / 80.0
                } else {
                    0.0
                }
                val longitudinal = (s.current - s.previous) / 0.005 / 9.80665
                val gx = s.random.nextGaussian() * 0.02 + longitudinal
                val speed = s.current
                // Lateral g is minus the centripetal term v²·κ/g; at speed 20 on a curve that is
                // -400/80/9.80665 ≈ -0.51.
                val gy = s.random.nextGaussian() * 0.02 + -speed * speed * curvature / 9.80665
                val gz = s.random.nextGaussian() * 0.03
                val roll = -Math.toDegrees(s.current * curvature)
                GForce(gx, gy, gz, roll)
            }
            m.accumulate(drive, app.location.TimeSource.nowSeconds())
            delay(10L)
        }
    }
}
