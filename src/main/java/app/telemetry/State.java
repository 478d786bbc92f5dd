/*
 * Value holder for an optional factor and a reading count, compared and hashed on both fields.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class State {

    public final Double factor;
    public final int readings;

    public State(Double factor, int readings) {
        this.factor = factor;
        this.readings = readings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof State)) {
            return false;
        }
        State state = (State) other;
        if (!Intrinsics.areEqual(this.factor, state.factor)) {
            return false;
        }
        return this.readings == state.readings;
    }

    @Override
    public final int hashCode() {
        Double factor = this.factor;
        // A null factor adds 0; for example, a null factor with 3 readings hashes to
        // Integer.hashCode(3), which is 3.
        return Integer.hashCode(this.readings)
                + ((factor == null ? 0 : factor.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Estado(fator=" + this.factor + ", leituras=" + this.readings + ")";
    }
}
