/*
 * Immutable snapshot of the GPS state: whether it is on, an update rate, a satellite count,
 * optional accuracy and age, the source and an optional receiver state. The no-argument
 * constructor gives the idle state: off, zero rate and satellites, no accuracy, age or receiver,
 * and source NENHUMA. equals and hashCode cover all seven fields in the same order.
 */
package app.account;

import hashing.DoubleHashKt;
import support.ComposeSupport;

public final class GpsStatus {

    public final boolean enabled;
    public final double hz;
    public final int satellites;
    public final Double accuracy;
    public final Double age;
    public final GpsSource origin;
    public final ReceiverState receiver;

    public GpsStatus() {
        this(false, 0.0, 0, null, null, GpsSource.NENHUMA, null);
    }

    public GpsStatus(boolean enabled, double hz, int satellites, Double accuracy, Double age, GpsSource origem, ReceiverState receiver) {
        this.enabled = enabled;
        this.hz = hz;
        this.satellites = satellites;
        this.accuracy = accuracy;
        this.age = age;
        this.origin = origem;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        return "SituacaoGps(ligado=" + this.enabled + ", hz=" + this.hz + ", satelites=" + this.satellites
                + ", precisao=" + this.accuracy + ", idade=" + this.age + ", origem=" + this.origin
                + ", receptor=" + this.receiver + ')';
    }

    @Override
    public final int hashCode() {
        // origin is used without a null check, so it must be non-null. The nullable accuracy, age
        // and receiver each add 0 when null.
        int result = Boolean.hashCode(this.enabled) * 31;
        result = DoubleHashKt.hashDouble(this.hz, result, 31);
        result = ComposeSupport.hashInt(this.satellites, result, 31);
        Double accuracy = this.accuracy;
        result = (result + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Double age = this.age;
        result = (result + (age == null ? 0 : age.hashCode())) * 31;
        result = (this.origin.hashCode() + result) * 31;
        ReceiverState receiver = this.receiver;
        return result + (receiver != null ? receiver.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this == other) {
            result = true;
        } else if (other instanceof GpsStatus) {
            result = true;
            GpsStatus that = (GpsStatus) other;
            if (this.enabled != that.enabled) {
                result = false;
            } else if (Double.compare(this.hz, that.hz) != 0) {
                result = false;
            } else if (this.satellites != that.satellites) {
                result = false;
            } else if (!F4.j_2.a(this.accuracy, that.accuracy)) {
                result = false;
            } else if (!F4.j_2.a(this.age, that.age)) {
                result = false;
            } else if (this.origin != that.origin) {
                result = false;
            } else if (!F4.j_2.a(this.receiver, that.receiver)) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }
}
