/*
 * Finishes a calibration run after a 2 s wait. It takes the monitor's recorded samples and accepts
 * their normalized mean as gravity only when the samples are numerous, steady and near standard
 * gravity. On success it updates, saves and reports the calibration; otherwise it publishes a
 * retry message.
 */
package app.calibration

import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Encerra a amostra de calibração após 2 s: com ao menos 20 amostras estáveis
 * e de módulo próximo de 1 g, a média normalizada vira o vetor de gravidade.
 */
class CalibrationFinisher(val owner: GForceMonitor) : suspend (CoroutineScope) -> Unit {
    constructor(owner: GForceMonitor, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val m = this.owner
        @Suppress("UNCHECKED_CAST") val samples = (m.recordedSamples as List<Vector3>?) ?: emptyList()
        m.recordedSamples = null
        var gravity: Vector3? = null
        // Fewer than 20 samples, including a null buffer read as empty, leave gravity null and end
        // in the failure status.
        if (samples.size >= 20) {
            var sum = Vector3(0.0, 0.0, 0.0)
            for (s in samples) {
                sum = sum + s
            }
            val mean = sum.scale(1.0 / samples.size)
            var variance = 0.0
            for (s in samples) {
                variance += (s - mean).dot(s - mean)
            }
            // noise is the RMS distance of the samples from their mean and must not exceed
            // sqrt(3)·0.15 ≈ 0.26; the mean's length must be within 0.8 of 9.80665, so a mean of
            // length 9.5 passes.
            val noise = sqrt(variance / samples.size)
            val gravityMagnitude = sqrt(mean.dot(mean))
            if (!(noise > sqrt(3.0) * 0.15) &&
                !(abs(gravityMagnitude - 9.80665) > 0.8)
            ) {
                gravity = mean.normalize()
            }
        }
        val prev = m.statusFlow
        if (gravity != null) {
            val calibration = m.calibration
            val prevGravity = calibration.fixedGravity
            // Uma gravidade nova em direção diferente invalida a frente aprendida.
            val changed = prevGravity == null || abs(prevGravity.dot(gravity) - 1) > 0.002
            if (changed) {
                calibration.fixedGravity = gravity
                calibration.frontVector = Vector3(0.0, 0.0, 0.0)
                calibration.weight = 0.0
            } else {
                calibration.fixedGravity = gravity
            }
            m.prefs.saveList("accCima", listOf(gravity.x, gravity.y, gravity.z))
            GForceMonitor.saveCalibration(m)
            prev.value = AccelerometerStatus.copy(prev.value as AccelerometerStatus, false, true, calibration.isAutomatic, null, null, false,
                 "Calibrado." + if (calibration.mode == CalibrationMode.AUTOMATICO)
                    " A frente do carro é aprendida sozinha nas primeiras acelerações e freadas em reta." else "",
                49)
        } else {
            prev.value = AccelerometerStatus.copy(prev.value as AccelerometerStatus, false, false, false, null, null, false,
                "O celular mexeu durante a calibração. Com o carro parado e o motor em marcha lenta, tente de novo.", 61)
        }
    }
}
