/*
 * Immutable value pairing a phase number, speed, cadence, time and distance with the current
 * DragLaunch. equals compares doubles through Double.compare, so NaN equals NaN and 0.0 differs
 * from -0.0. hashCode folds the same six fields with multiplier 31, keeping hashes consistent with
 * equals.
 */
package app.ui3;

import common.DoubleHashKt;
import app.racing.DragLaunch;
import checks.Intrinsics;

public final class PhaseState {
    public final double cadence;
    public final DragLaunch current;
    public final double distance;
    public final int phase;
    public final double speed;
    public final double time;

    /**
     * Only the launch is null-checked. The doubles map in order to speed, cadence, time and
     * distance.
     */
    public PhaseState(int i, double d, double d2, double d3, double d4, DragLaunch dragLaunch) {
        Intrinsics.checkParam(dragLaunch, "atual");
        this.phase = i;
        this.speed = d;
        this.cadence = d2;
        this.time = d3;
        this.distance = d4;
        this.current = dragLaunch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhaseState)) {
            return false;
        }
        PhaseState phaseState = (PhaseState) obj;
        return this.phase == phaseState.phase && Double.compare(this.speed, phaseState.speed) == 0 && Double.compare(this.cadence, phaseState.cadence) == 0 && Double.compare(this.time, phaseState.time) == 0 && Double.compare(this.distance, phaseState.distance) == 0 && Intrinsics.areEqual(this.current, phaseState.current);
    }

    public final int hashCode() {
        return this.current.hashCode() + DoubleHashKt.combine(this.distance, DoubleHashKt.combine(this.time, DoubleHashKt.combine(this.cadence, DoubleHashKt.combine(this.speed, Integer.hashCode(this.phase) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "Ao(fase=" + this.phase + ", vel=" + this.speed + ", hz=" + this.cadence + ", tempo=" + this.time + ", dist=" + this.distance + ", atual=" + this.current + ")";
    }
}
