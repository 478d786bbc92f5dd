/*
 * Immutable record of one board performance reading: phase, speed, frequency, time, distance, a
 * version counter and the current DragLaunch. Equality, hashing and text output cover the same
 * seven fields in declaration order, so a new field must be added to all three.
 */
package app.diagnostics;

import F4.Intrinsics;
import app.racing.DragLaunch;
import hashing.ComposeSupport;
import numeric.DoubleHashKt;

public final class BoardPerformance {
    public final int phase;
    public final double speed;
    public final double frequency;
    public final double time;
    public final double distance;
    public final long version;
    public final DragLaunch current;

    public BoardPerformance(int phase, double speed, double frequency, double time, double distance, long version, DragLaunch atual) {
        Intrinsics.e(atual, "atual");
        this.phase = phase;
        this.speed = speed;
        this.frequency = frequency;
        this.time = time;
        this.distance = distance;
        this.version = version;
        this.current = atual;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoardPerformance)) {
            return false;
        }
        BoardPerformance other = (BoardPerformance) o;
        if (phase != other.phase) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0; a
        // reading whose speed is NaN still equals itself.
        if (Double.compare(speed, other.speed) != 0) {
            return false;
        }
        if (Double.compare(frequency, other.frequency) != 0) {
            return false;
        }
        if (Double.compare(time, other.time) != 0) {
            return false;
        }
        if (Double.compare(distance, other.distance) != 0) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        if (!Intrinsics.a(current, other.current)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31, in the order equals
        // checks them; current is added last without a further multiply.
        int result = Integer.hashCode(phase) * 31;
        result = DoubleHashKt.hashDouble(speed, result, 31);
        result = DoubleHashKt.hashDouble(frequency, result, 31);
        result = DoubleHashKt.hashDouble(time, result, 31);
        result = DoubleHashKt.hashDouble(distance, result, 31);
        result = ComposeSupport.hashLong(version, result, 31);
        // current is dereferenced here, so a null value would throw NullPointerException when
        // hashing.
        return current.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels are Portuguese and differ from field names: speed prints as velocidade, frequency
        // as hz and current as atual.
        return "DesempenhoPlaca(fase=" + phase + ", velocidade=" + speed + ", hz=" + frequency + ", tempo=" + time
                + ", distancia=" + distance + ", versao=" + version + ", atual=" + current + ")";
    }
}
