/*
 * An immutable snapshot of one receiver reading, which FixDeliveryTask builds from NMEA sentences;
 * nullable fields stand for values a session may not carry. The constructor's last argument is a
 * bit mask that can replace selected arguments with defaults and can derive validTime instead of
 * taking it. equals and hashCode cover all sixteen fields, so two readings are equal only when
 * every field matches.
 */
package app.account;

import app.compose.ComposeSupport;
import app.math.DoubleHashKt;

import kotlin.jvm.internal.Intrinsics;

public final class GpsReading {
    /**
     * Seconds, as FixDeliveryTask divides the session's milliseconds by 1000; may be null.
     */
    public final Double secondOfDay;
    /**
     * NaN when no position was known, because FixDeliveryTask substitutes NaN for a missing
     * coordinate.
     */
    public final double latitude;
    public final double longitude;
    public final Double speed;
    public final Double course;
    public final Double accuracy;
    public final Integer satellites;
    public final boolean fix;
    public final boolean simulated;
    public final Double hdop;
    public final Double altitude;
    public final Double verticalAccuracy;
    public final Integer battery;
    public final Boolean charging;
    public final boolean validTime;
    public final Double voltage;

    /** Cada bit de [defaults] faz o parâmetro correspondente assumir o valor padrão. */
    public GpsReading(Double secondOfDay, double latitude, double longitude, Double speed, Double course,
            Double accuracy, Integer satellites, boolean fix, boolean simulated, Double hdop, Double altitude,
            Double verticalAccuracy, Integer battery, Boolean charging, boolean validTime, Double voltage,
            int defaults) {
        // Bit 0x4000 derives validTime: true only when secondOfDay is non-null and fix is true.
        // Without that bit the validTime argument is taken as given.
        boolean valid = false;
        if ((defaults & 0x4000) != 0) {
            if (secondOfDay != null && fix) {
                valid = true;
            }
        } else {
            valid = validTime;
        }
        // Bit n of the mask matches the parameter at zero-based position n: 0x100 forces simulated
        // to false, and 0x200, 0x400, 0x800, 0x1000, 0x2000 and 0x8000 null out hdop, altitude,
        // verticalAccuracy, battery, charging and voltage. Bits below 0x100 have no effect, so
        // secondOfDay through fix are always kept. Example: 0xF000 nulls battery, charging and
        // voltage and derives validTime.
        boolean sim = (defaults & 0x100) != 0 ? false : simulated;
        Double hdopValue = (defaults & 0x200) != 0 ? null : hdop;
        Double altitudeValue = (defaults & 0x400) != 0 ? null : altitude;
        Double verticalValue = (defaults & 0x800) != 0 ? null : verticalAccuracy;
        Integer batteryValue = (defaults & 0x1000) != 0 ? null : battery;
        Boolean chargingValue = (defaults & 0x2000) != 0 ? null : charging;
        Double voltageValue = (defaults & 0x8000) == 0 ? voltage : null;
        this.secondOfDay = secondOfDay;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.course = course;
        this.accuracy = accuracy;
        this.satellites = satellites;
        this.fix = fix;
        this.simulated = sim;
        this.hdop = hdopValue;
        this.altitude = altitudeValue;
        this.verticalAccuracy = verticalValue;
        this.battery = batteryValue;
        this.charging = chargingValue;
        this.validTime = valid;
        this.voltage = voltageValue;
    }

    /**
     * latitude and longitude use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
     * boxed fields go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsReading)) {
            return false;
        }
        GpsReading other = (GpsReading) o;
        if (!Intrinsics.areEqual(secondOfDay, other.secondOfDay)) {
            return false;
        }
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(speed, other.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(course, other.course)) {
            return false;
        }
        if (!Intrinsics.areEqual(accuracy, other.accuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(satellites, other.satellites)) {
            return false;
        }
        if (fix != other.fix) {
            return false;
        }
        if (simulated != other.simulated) {
            return false;
        }
        if (!Intrinsics.areEqual(hdop, other.hdop)) {
            return false;
        }
        if (!Intrinsics.areEqual(altitude, other.altitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(verticalAccuracy, other.verticalAccuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(battery, other.battery)) {
            return false;
        }
        if (!Intrinsics.areEqual(charging, other.charging)) {
            return false;
        }
        if (validTime != other.validTime) {
            return false;
        }
        if (!Intrinsics.areEqual(voltage, other.voltage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, with null
     * fields adding 0.
     */
    @Override
    public final int hashCode() {
        int none = 0;
        Double secondOfDay = this.secondOfDay;
        int h1 = (secondOfDay == null ? 0 : secondOfDay.hashCode()) * 31;
        int h2 = DoubleHashKt.hashDouble(latitude, h1, 31);
        int h3 = DoubleHashKt.hashDouble(longitude, h2, 31);
        Double speed = this.speed;
        int h4 = (h3 + (speed == null ? 0 : speed.hashCode())) * 31;
        Double course = this.course;
        int h5 = (h4 + (course == null ? 0 : course.hashCode())) * 31;
        Double accuracy = this.accuracy;
        int h6 = (h5 + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Integer satellites = this.satellites;
        int h7 = ComposeSupport.hashBoolean(
                ComposeSupport.hashBoolean((h6 + (satellites == null ? 0 : satellites.hashCode())) * 31, 31, fix),
                31, simulated);
        Double hdop = this.hdop;
        int h8 = (h7 + (hdop == null ? 0 : hdop.hashCode())) * 31;
        Double altitude = this.altitude;
        int h9 = (h8 + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Double verticalAccuracy = this.verticalAccuracy;
        int h10 = (h9 + (verticalAccuracy == null ? 0 : verticalAccuracy.hashCode())) * 31;
        Integer battery = this.battery;
        int h11 = (h10 + (battery == null ? 0 : battery.hashCode())) * 31;
        Boolean charging = this.charging;
        int h12 = ComposeSupport.hashBoolean((h11 + (charging == null ? 0 : charging.hashCode())) * 31, 31, validTime);
        Double voltage = this.voltage;
        return h12 + (voltage != null ? voltage.hashCode() : none);
    }

    /**
     * The labels are in Portuguese and differ from the field names.
     */
    @Override
    public final String toString() {
        return "LeituraReceptor(segundoDoDia=" + secondOfDay + ", lat=" + latitude + ", lon=" + longitude
                + ", velocidade=" + speed + ", rumo=" + course + ", precisao=" + accuracy + ", satelites="
                + satellites + ", fix=" + fix + ", simulado=" + simulated + ", hdop=" + hdop + ", altitude="
                + altitude + ", precisaoVertical=" + verticalAccuracy + ", bateria=" + battery + ", carregando="
                + charging + ", horaValida=" + validTime + ", tensao=" + voltage + ")";
    }
}
