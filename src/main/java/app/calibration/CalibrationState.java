package app.calibration;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

/**
 * Estado mutável da calibração: vetor fixo de gravidade, vetor de frente,
 * janela de amostras e leitura suavizada do acelerômetro.
 */
public final class CalibrationState {
    /** Vetor de gravidade fixo (salvo), se houver. */
    public Vector3 fixedGravity;
    /** Modo atual de calibração. */
    public CalibrationMode mode;
    /** Vetor de frente acumulado. */
    public Vector3 frontVector;
    /** Peso acumulado do vetor de frente. */
    public double weight;
    /**
     * Holds Pair(elapsedTime, smoothed vector), oldest first.
     */
    public final ArrayDeque window = new ArrayDeque();
    public double elapsedTime = 0.0;
    /**
     * Counts down by each event's dt. Calibration is paused while it is positive.
     */
    public double settleTime = 0.0;
    public Vector3 smoothedAccel = null;

    public boolean hasCalibration = false;

    public CalibrationState(Vector3 fixedGravity, CalibrationMode mode, Vector3 frontVector, double weight) {
        Intrinsics.checkNotNullParameter(mode, "modo");
        this.fixedGravity = fixedGravity;
        this.mode = mode;
        this.frontVector = frontVector;
        this.weight = weight;
    }

    /** Estima a direção da gravidade, ou devolve o vetor fixo. */
    public final Vector3 estimateGravity() {
        // A fixed gravity always wins, even in automatic mode, and is returned without
        // normalizing.
        Vector3 fixed = fixedGravity;
        if (fixed != null) return fixed;
        Vector3 smoothed = smoothedAccel;
        // Readings under 5 m/s², about half of g, give no estimate.
        if (smoothed != null && Math.sqrt(smoothed.dot(smoothed)) > 5.0) return smoothed.normalize();
        return null;
    }

    /** Modo automático com a frente ainda provisória? */
    public final boolean isAutomatic() {
        // With weight 10 or more, the front counts as calibrated.
        return mode == CalibrationMode.AUTOMATICO && !(weight >= 10.0);
    }
}
