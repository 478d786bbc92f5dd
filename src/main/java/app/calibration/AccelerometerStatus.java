/*
 * Immutable snapshot of the accelerometer state that GForceMonitor keeps in its statusFlow.
 * Changes are made by building a new instance through copy rather than by mutation. equals,
 * hashCode and toString cover all eight fields, so two snapshots with the same values compare
 * equal.
 */
package app.calibration;

import app.compose.ComposeSupport;

import kotlin.jvm.internal.Intrinsics;

public final class AccelerometerStatus {
    public final boolean on;
    public final boolean hasSensor;
    public final boolean calibrated;
    public final boolean frontProvisional;
    /**
     * The constructor rejects a null mode, but it accepts null for current and message.
     */
    public final CalibrationMode mode;
    /**
     * The latest filtered reading, or null while none exists, as in the initial status and after
     * stop.
     */
    public final GForce current;
    public final boolean calibrating;
    public final String message;

    public AccelerometerStatus(boolean on, boolean hasSensor, boolean calibrated, boolean frontProvisional, CalibrationMode mode, GForce current, boolean calibrating, String message) {
        Intrinsics.checkNotNullParameter(mode, "modo");
        this.on = on;
        this.hasSensor = hasSensor;
        this.calibrated = calibrated;
        this.frontProvisional = frontProvisional;
        this.mode = mode;
        this.current = current;
        this.calibrating = calibrating;
        this.message = message;
    }

    /**
     * Each bit set in mask keeps the old value from c instead of the argument: 1 on, 4 calibrated,
     * 8 frontProvisional, 16 mode, 32 current, 64 calibrating and 128 message. hasSensor always
     * comes from c. For example, mask 222 keeps everything except on and current, so stop passes
     * false and null for those two. After masking, mode and message must both be non-null.
     */
    public static AccelerometerStatus copy(AccelerometerStatus c, boolean on, boolean calibrated, boolean frontProvisional, CalibrationMode mode, GForce current, boolean calibrating, String message, int mask) {
        if ((mask & 1) != 0) on = c.on;
        boolean hasSensor = c.hasSensor;
        if ((mask & 4) != 0) calibrated = c.calibrated;
        if ((mask & 8) != 0) frontProvisional = c.frontProvisional;
        if ((mask & 16) != 0) mode = c.mode;
        if ((mask & 32) != 0) current = c.current;
        if ((mask & 64) != 0) calibrating = c.calibrating;
        if ((mask & 128) != 0) message = c.message;
        Intrinsics.checkNotNullParameter(mode, "modo");
        Intrinsics.checkNotNullParameter(message, "mensagem");
        return new AccelerometerStatus(on, hasSensor, calibrated, frontProvisional, mode, current, calibrating, message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccelerometerStatus that)) return false;
        if (this.on != that.on) return false;
        if (this.hasSensor != that.hasSensor) return false;
        if (this.calibrated != that.calibrated) return false;
        if (this.frontProvisional != that.frontProvisional) return false;
        if (this.mode != that.mode) return false;
        // Intrinsics.areEqual lets a null current equal another null.
        if (!Intrinsics.areEqual(this.current, that.current)) return false;
        if (this.calibrating != that.calibrating) return false;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, so the hash covers the same
        // fields that equals compares. A null current adds 0.
        int result = ComposeSupport.combineHash(ComposeSupport.combineHash(ComposeSupport.combineHash(Boolean.hashCode(this.on) * 31, 31, this.hasSensor), 31, this.calibrated), 31, this.frontProvisional);
        result = (this.mode.hashCode() + result) * 31;
        result = ComposeSupport.combineHash((result + (this.current == null ? 0 : this.current.hashCode())) * 31, 31, this.calibrating);
        return this.message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SituacaoAcelerometro(ligado=" + on + ", temSensor=" + hasSensor
                + ", calibrado=" + calibrated + ", frenteProvisoria=" + frontProvisional
                + ", modo=" + mode + ", agora=" + current + ", calibrando=" + calibrating
                + ", mensagem=" + message + ")";
    }
}
