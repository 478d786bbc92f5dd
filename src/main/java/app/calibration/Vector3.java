/*
 * Immutable three-component vector with the dot, sum, difference, scaling and normalising
 * operations used by the calibration code. Each operation returns a new instance and leaves its
 * operands unchanged.
 */
package app.calibration;

import app.util.DoubleHashKt;

import kotlin.jvm.internal.Intrinsics;

public final class Vector3 {
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final double dot(Vector3 o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return (this.x * o.x) + (this.y * o.y) + (this.z * o.z);
    }

    public final Vector3 minus(Vector3 o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return new Vector3(this.x - o.x, this.y - o.y, this.z - o.z);
    }

    public final Vector3 plus(Vector3 o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return new Vector3(this.x + o.x, this.y + o.y, this.z + o.z);
    }

    public final Vector3 scale(double k) {
        return new Vector3(this.x * k, this.y * k, this.z * k);
    }

    /**
     * A length at or below 1e-9 returns the zero vector instead of dividing by a near-zero length,
     * so callers get (0,0,0) rather than infinities or NaN. For example, (3,0,4) normalises to
     * (0.6,0,0.8).
     */
    public final Vector3 normalize() {
        double length = Math.sqrt(dot(this));
        return length > 1.0E-9d ? scale(1 / length) : new Vector3(0.0d, 0.0d, 0.0d);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3 that)) return false;
        // Double.compare treats NaN components as equal and 0.0 as different from -0.0.
        if (Double.compare(this.x, that.x) != 0) return false;
        if (Double.compare(this.y, that.y) != 0) return false;
        return Double.compare(this.z, that.z) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.x) * 31;
        result = DoubleHashKt.combineHash(this.y, result, 31);
        return Double.hashCode(this.z) + result;
    }

    @Override
    public final String toString() {
        return "V3(x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
