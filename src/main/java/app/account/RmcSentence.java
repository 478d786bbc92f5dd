/*
 * Holds one RMC reading: UTC time, validity flag, signed position, speed in meters per second,
 * course and mode indicator. Equality covers all seven fields, and the hash mixes them in the same
 * order, so equal readings hash alike.
 */
package app.account;

import util.Hashing;

import java.util.Objects;

public final class RmcSentence extends MeasurementState {
    /**
     * Seconds since midnight UTC; null when parseUtcTime rejected the field, in which case
     * NmeaReader delivers a GpsReading with NaN coordinates at once.
     */
    public final Double seconds;
    /**
     * True only when the status field was exactly "A"; any other or missing status gives false.
     */
    public final boolean valid;
    /**
     * Decimal degrees, negative for south; longitude is negative for west.
     */
    public final Double latitude;
    public final Double longitude;
    public final Double speed;  // meters per second
    public final Double course;
    /**
     * Read from field 12 through O0; null when that field is empty.
     */
    public final Character mode;

    public RmcSentence(Double seconds, boolean valid, Double latitude, Double longitude, Double speed, Double course, Character mode) {
        this.seconds = seconds;
        this.valid = valid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RmcSentence)) {
            return false;
        }
        RmcSentence rmcSentence = (RmcSentence) obj;
        return Objects.equals(this.seconds, rmcSentence.seconds) && this.valid == rmcSentence.valid && Objects.equals(this.latitude, rmcSentence.latitude) && Objects.equals(this.longitude, rmcSentence.longitude) && Objects.equals(this.speed, rmcSentence.speed) && Objects.equals(this.course, rmcSentence.course) && Objects.equals(this.mode, rmcSentence.mode);
    }

    /**
     * valid is mixed in through Hashing.mixBoolean; after that each Double is added and the sum
     * multiplied by 31, and mode is added last without the factor.
     */
    @Override
    public final int hashCode() {
        Double seconds = this.seconds;
        int hashCode = Hashing.mixBoolean((seconds == null ? 0 : seconds.hashCode()) * 31, 31, this.valid);
        Double latitude = this.latitude;
        int hashCode2 = (hashCode + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int hashCode3 = (hashCode2 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double speed = this.speed;
        int hashCode4 = (hashCode3 + (speed == null ? 0 : speed.hashCode())) * 31;
        Double course = this.course;
        int hashCode5 = (hashCode4 + (course == null ? 0 : course.hashCode())) * 31;
        Character mode = this.mode;
        return hashCode5 + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Rmc(segundo=" + this.seconds + ", valida=" + this.valid + ", lat=" + this.latitude + ", lon=" + this.longitude + ", velocidade=" + this.speed + ", rumo=" + this.course + ", modo=" + this.mode + ")";
    }
}
