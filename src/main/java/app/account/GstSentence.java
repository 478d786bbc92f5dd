/*
 * Holds the UTC time and the latitude, longitude and altitude error estimates from a GST sentence,
 * with null for any empty field. Value-based equals and hashCode make identical readings equal,
 * and toString labels the fields in Portuguese.
 */
package app.account;

import java.util.Objects;

public final class GstSentence extends MeasurementState {
    /**
     * Seconds since midnight UTC from parseUtcTime; NmeaReader uses it to place the sentence in an
     * epoch and drops the sentence when it is null.
     */
    public final Double seconds;
    public final Double latError;
    public final Double lonError;
    public final Double altError;

    public GstSentence(Double seconds, Double latError, Double lonError, Double altError) {
        this.seconds = seconds;
        this.latError = latError;
        this.lonError = lonError;
        this.altError = altError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GstSentence)) {
            return false;
        }
        GstSentence gstSentence = (GstSentence) obj;
        return Objects.equals(this.seconds, gstSentence.seconds) && Objects.equals(this.latError, gstSentence.latError) && Objects.equals(this.lonError, gstSentence.lonError) && Objects.equals(this.altError, gstSentence.altError);
    }

    /**
     * Same 31-based chaining as the other sentence classes, with a null counted as 0.
     */
    @Override
    public final int hashCode() {
        Double seconds = this.seconds;
        int hashCode = ((seconds == null ? 0 : seconds.hashCode()) * 31) + (this.latError == null ? 0 : this.latError.hashCode());
        Double lonError = this.lonError;
        int hashCode2 = (hashCode * 31) + (lonError == null ? 0 : lonError.hashCode());
        Double altError = this.altError;
        return (hashCode2 * 31) + (altError != null ? altError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Gst(segundo=" + this.seconds + ", erroLat=" + this.latError + ", erroLon=" + this.lonError + ", erroAlt=" + this.altError + ")";
    }
}
