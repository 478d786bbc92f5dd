/*
 * Immutable acceleration sample split along forward, lateral and vertical axes in g, plus a yaw
 * rate in degrees per second. yaw is NaN when no gyroscope value is available.
 */
package app.calibration;

import app.util.DoubleHashKt;

public final class GForce {
    /**
     * Acceleration along the forward axis, in g.
     */
    public final double longitudinal;
    /** Aceleração lateral (perpendicular à frente e à vertical), em g. */
    public final double lateral;
    /** Aceleração vertical (eixo do céu), em g. */
    public final double vertical;
    /** Velocidade de guinada (yaw), em graus por segundo. */
    public final double yaw;

    public GForce(double longitudinal, double lateral, double vertical, double yaw) {
        this.longitudinal = longitudinal;
        this.lateral = lateral;
        this.vertical = vertical;
        this.yaw = yaw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GForce that)) return false;
        // Double.compare makes NaN equal to NaN, so readings with a NaN yaw still compare equal,
        // while 0.0 and -0.0 count as different.
        if (Double.compare(this.longitudinal, that.longitudinal) != 0) return false;
        if (Double.compare(this.lateral, that.lateral) != 0) return false;
        if (Double.compare(this.vertical, that.vertical) != 0) return false;
        return Double.compare(this.yaw, that.yaw) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.longitudinal) * 31;
        result = DoubleHashKt.combineHash(this.lateral, result, 31);
        result = DoubleHashKt.combineHash(this.vertical, result, 31);
        return Double.hashCode(this.yaw) + result;
    }

    @Override
    public final String toString() {
        return "ForcasG(longitudinal=" + longitudinal + ", lateral=" + lateral
                + ", vertical=" + vertical + ", guinada=" + yaw + ")";
    }
}
