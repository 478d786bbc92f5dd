/*
 * Immutable 2D vector in plane metres, with the arithmetic used by TrackPath and TrackProjection.
 * Every operation returns a new Vec2 and leaves the operands unchanged.
 */
package app.lap;

import kotlin.jvm.internal.Intrinsics;

public final class Vec2 {

    public final double x;
    public final double y;

    public Vec2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double cross(Vec2 other) {
        // Returns the z part of the 3D cross product, positive when other turns counter-clockwise
        // from this. Example: (1, 0) cross (0, 1) = 1.
        return (this.x * other.y) - (this.y * other.x);
    }

    public final double dot(Vec2 other) {
        Intrinsics.checkNotNullParameter(other, "o");
        return (this.y * other.y) + (this.x * other.x);
    }

    public final double length() {
        // Math.hypot avoids overflow or underflow in the intermediate squares.
        return Math.hypot(this.x, this.y);
    }

    public final Vec2 minus(Vec2 other) {
        Intrinsics.checkNotNullParameter(other, "o");
        return new Vec2(this.x - other.x, this.y - other.y);
    }

    public final Vec2 plus(Vec2 other) {
        return new Vec2(this.x + other.x, this.y + other.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec2)) {
            return false;
        }
        Vec2 vec2 = (Vec2) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the
        // Double.hashCode used in hashCode.
        return Double.compare(this.x, vec2.x) == 0 && Double.compare(this.y, vec2.y) == 0;
    }

    public final Vec2 times(double factor) {
        return new Vec2(this.x * factor, this.y * factor);
    }

    public final Vec2 normalized() {
        double len = length();
        // Vectors no longer than 1e-9 come back as (0, 0) rather than a unit vector, so callers
        // such as TrackPath.direction can receive a zero direction.
        if (len > 1.0E-9d) {
            return new Vec2(this.x / len, this.y / len);
        }
        return new Vec2(0.0d, 0.0d);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "P(x=" + this.x + ", y=" + this.y + ")";
    }
}
