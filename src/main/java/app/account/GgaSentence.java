/*
 * Holds the parsed fields of one GGA sentence as a value object. FixDeliveryTask reads its
 * position, its quality code (for fix, simulation and accuracy decisions), and its satellite
 * count, HDOP and altitude. Every field except quality may be null when the sentence lacked it.
 */
package app.account;

import app.compose.ComposeSupport;

import kotlin.jvm.internal.Intrinsics;

public final class GgaSentence extends MeasurementState {
    public final Double second;
    public final Double latitude;
    public final Double longitude;
    /**
     * A primitive int, so it is never null; equals compares it with != and hashCode folds it in
     * through ComposeSupport.hashInt.
     */
    public final int quality;
    public final Integer satellites;
    public final Double hdop;
    public final Double altitude;

    public GgaSentence(Double second, Double latitude, Double longitude, int quality, Integer satellites,
            Double hdop, Double altitude) {
        this.second = second;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
        this.satellites = satellites;
        this.hdop = hdop;
        this.altitude = altitude;
    }

    /**
     * Compares all seven fields in declaration order. The boxed fields go through
     * Intrinsics.areEqual, so two nulls are equal and a null never equals a value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GgaSentence)) {
            return false;
        }
        GgaSentence other = (GgaSentence) o;
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        if (quality != other.quality) {
            return false;
        }
        if (!Intrinsics.areEqual(satellites, other.satellites)) {
            return false;
        }
        if (!Intrinsics.areEqual(hdop, other.hdop)) {
            return false;
        }
        if (!Intrinsics.areEqual(altitude, other.altitude)) {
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
        Double second = this.second;
        int h1 = (second == null ? 0 : second.hashCode()) * 31;
        Double latitude = this.latitude;
        int h2 = (h1 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int h3 = (h2 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        int h4 = ComposeSupport.hashInt(quality, h3, 31);
        Integer satellites = this.satellites;
        int h5 = (h4 + (satellites == null ? 0 : satellites.hashCode())) * 31;
        Double hdop = this.hdop;
        int h6 = (h5 + (hdop == null ? 0 : hdop.hashCode())) * 31;
        Double altitude = this.altitude;
        return h6 + (altitude != null ? altitude.hashCode() : none);
    }

    /**
     * The labels are in Portuguese and differ from the field names.
     */
    @Override
    public final String toString() {
        return "Gga(segundo=" + second + ", lat=" + latitude + ", lon=" + longitude + ", qualidade=" + quality
                + ", satelites=" + satellites + ", hdop=" + hdop + ", altitude=" + altitude + ")";
    }
}
