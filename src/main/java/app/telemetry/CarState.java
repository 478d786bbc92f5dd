/*
 * Immutable value holder for the nine fields of the automatic mode: armed and stopping flags,
 * optional start and end values, the stopping time, wait and off-track flags, an optional end
 * marker and a postponed flag. It has no behaviour beyond access, text form and value equality.
 * equals and hashCode both cover all nine fields in declaration order, so two instances with the
 * same values are interchangeable as map keys.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Estado do modo automático: armado, parada, valores de início e fim e as esperas.
 */
public final class CarState {
    public final boolean armed;
    public final boolean stopping;
    /**
     * Boxed and nullable. A null value hashes to 0, and Intrinsics.areEqual treats two nulls as
     * equal.
     */
    public final Double startValue;
    public final Double endValue;
    /**
     * A primitive double, unlike the two boxed values above, so it is never null and is compared
     * with Double.compare in equals.
     */
    public final double stoppingSince;
    public final boolean waitingRelease;
    public final boolean offTrack;
    /**
     * Nullable. It follows the same null rules as startValue in hashCode and equals.
     */
    public final Integer endsAt;
    public final boolean postponed;

    public CarState(
        boolean armed, boolean stopping, Double startValue, Double endValue,
        double stoppingSince, boolean waitingRelease, boolean offTrack, Integer endsAt,
        boolean postponed
    ) {
        this.armed = armed;
        this.stopping = stopping;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stoppingSince = stoppingSince;
        this.waitingRelease = waitingRelease;
        this.offTrack = offTrack;
        this.endsAt = endsAt;
        this.postponed = postponed;
    }

    /**
     * Returns the same value as the public field armed.
     */
    public final boolean isArmed() {
        return this.armed;
    }

    @Override
    public final String toString() {
        return "EstadoAuto(armado=" + this.armed + ", parar=" + this.stopping + ", valorInicio=" + this.startValue + ", valorFim=" + this.endValue + ", parandoHa=" + this.stoppingSince + ", esperandoSoltar=" + this.waitingRelease + ", foraDaPista=" + this.offTrack + ", encerraEm=" + this.endsAt + ", adiado=" + this.postponed + ")";
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash with multiplier 31, in the same order equals checks them,
        // so equal objects always get equal hashes.
        int result = Boolean.hashCode(armed);
        result = result * 31 + Boolean.hashCode(stopping);
        result = result * 31 + (startValue == null ? 0 : startValue.hashCode());
        result = result * 31 + (endValue == null ? 0 : endValue.hashCode());
        result = result * 31 + Double.hashCode(stoppingSince);
        result = result * 31 + Boolean.hashCode(waitingRelease);
        result = result * 31 + Boolean.hashCode(offTrack);
        result = result * 31 + (endsAt == null ? 0 : endsAt.hashCode());
        result = result * 31 + Boolean.hashCode(postponed);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarState)) {
            return false;
        } else {
            CarState that = (CarState)other;
            if (armed != that.armed) {
                return false;
            } else if (stopping != that.stopping) {
                return false;
            } else if (!Intrinsics.areEqual(startValue, that.startValue)) {
                return false;
            } else if (!Intrinsics.areEqual(endValue, that.endValue)) {
                return false;
            } else if (Double.compare(stoppingSince, that.stoppingSince) != 0) {
                return false;
            } else if (waitingRelease != that.waitingRelease) {
                return false;
            } else if (offTrack != that.offTrack) {
                return false;
            } else if (!Intrinsics.areEqual(endsAt, that.endsAt)) {
                return false;
            } else if (postponed != that.postponed) {
                return false;
            } else {
                return true;
            }
        }
    }
}
