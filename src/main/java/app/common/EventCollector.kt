package app.common

import app.calibration.CalibrationMode
import app.calibration.GForceMonitor
import app.lap.FixedSample
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several watchers; [ref] holds what one value leaves for the next.
 * Kind 11 ([owner] is a GForceMonitor, the values are the GPS fixes): learns the car's front in
 * automatic mode from straight-line speed changes. Between two fixes the monitor sums the raw
 * accelerometer vectors; when the GPS speed changed by at least 1.5 m/s² with the heading steady,
 * the horizontal part of their mean points ahead (or behind, when braking) and is added to the
 * front vector with weight 1. The front counts as learnt at weight 10.
 */
class EventCollector(private val ref: Ref.ObjectRef<Any?>, private val kind: Int, private val owner: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 11) learnFront(owner as GForceMonitor, value as FixedSample)
    }

    private fun learnFront(m: GForceMonitor, fix: FixedSample) {
        val speed = fix.speed ?: return
        val previous = ref.element as FixedSample?
        ref.element = fix
        // The mean of the readings since the previous fix; the sum restarts at every fix.
        val count = m.eventCount
        val mean = if (count > 0) m.accelSum.scale(1.0 / count) else null
        GForceMonitor.resetCalibration(m)
        val calibration = m.calibration
        if (mean == null || previous == null || !calibration.isAutomatic()) return
        if (calibration.mode != CalibrationMode.AUTOMATICO) return
        val previousSpeed = previous.speed ?: return
        val dt = fix.time - previous.time
        if (dt <= 0.0 || dt > 2.0) return
        val accel = (speed - previousSpeed) / dt
        if (abs(accel) < 1.5) return
        // A turn mixes lateral force into the mean, so only steady headings count.
        val h1 = previous.heading
        val h2 = fix.heading
        if (h1 != null && h2 != null) {
            val turn = abs(((h2 - h1) % 360.0 + 540.0) % 360.0 - 180.0)
            if (turn > 5.0) return
        }
        val down = calibration.estimateGravity() ?: return
        val horizontal = mean.minus(down.scale(mean.dot(down)))
        // The horizontal reading must match the GPS change at least by half to be trusted.
        if (sqrt(horizontal.dot(horizontal)) < abs(accel) * 0.5) return
        calibration.frontVector = calibration.frontVector.plus(horizontal.normalize().scale(sign(accel)))
        calibration.weight += 1.0
        GForceMonitor.saveCalibration(m)
    }
}
