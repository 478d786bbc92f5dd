/*
 * Immutable snapshot pairing the current DragLaunch with a phase and live speed, frequency, time
 * and distance readings, with equality, hashing and text output covering all six fields.
 */
package app.racing;

import app.common.DoubleHashKt;

import F4.j_2;

public final class PerformanceState {
    public final DragLaunch current;
    public final double distance;
    public final double frequency;
    public final RaceState phase;
    public final double speed;
    public final double time;

    public PerformanceState(RaceState fase, double speed, double frequency, double time, double distance, DragLaunch atual) {
        j_2.e(fase, "fase");
        j_2.e(atual, "atual");
        this.phase = fase;
        this.speed = speed;
        this.frequency = frequency;
        this.time = time;
        this.distance = distance;
        this.current = atual;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PerformanceState)) {
                return false;
            }
            PerformanceState performanceState = (PerformanceState) obj;
            // phase is compared by reference; the four doubles use Double.compare, so NaN readings
            // equal each other and 0.0 differs from -0.0.
            if (this.phase != performanceState.phase || Double.compare(this.speed, performanceState.speed) != 0 || Double.compare(this.frequency, performanceState.frequency) != 0 || Double.compare(this.time, performanceState.time) != 0 || Double.compare(this.distance, performanceState.distance) != 0 || !j_2.a(this.current, performanceState.current)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains phase, speed, frequency, time and distance with 31 as the multiplier argument,
        // then adds current's hash; a null phase or current makes this throw NullPointerException.
        return this.current.hashCode() + DoubleHashKt.hashDouble(this.distance, DoubleHashKt.hashDouble(this.time, DoubleHashKt.hashDouble(this.frequency, DoubleHashKt.hashDouble(this.speed, this.phase.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels use other names than the fields, for example speed prints as velocidade; current
        // prints through DragLaunch.toString.
        return "EstadoDesempenho(fase=" + this.phase + ", velocidade=" + this.speed + ", hz=" + this.frequency + ", tempo=" + this.time + ", distancia=" + this.distance + ", atual=" + this.current + ")";
    }
}
