/*
 * Holds the three dilution-of-precision values read from a GSA sentence, each null when its field
 * was empty. Instances compare and hash by value, so two readings with the same numbers are equal.
 */
package app.account;

import java.util.Objects;

public final class GsaSentence extends MeasurementState {
    public final Double pdop;
    public final Double hdop;
    public final Double vdop;

    public GsaSentence(Double pdop, Double hdop, Double vdop) {
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GsaSentence)) {
            return false;
        }
        GsaSentence gsaSentence = (GsaSentence) obj;
        return Objects.equals(this.pdop, gsaSentence.pdop) && Objects.equals(this.hdop, gsaSentence.hdop) && Objects.equals(this.vdop, gsaSentence.vdop);
    }

    /**
     * Folds the three values in order with a factor of 31 and counts a null as 0, so objects that
     * equals accepts get the same hash.
     */
    @Override
    public final int hashCode() {
        Double pdop = this.pdop;
        int hashCode = ((pdop == null ? 0 : pdop.hashCode()) * 31) + (this.hdop == null ? 0 : this.hdop.hashCode());
        Double vdop = this.vdop;
        return (hashCode * 31) + (vdop != null ? vdop.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Gsa(pdop=" + this.pdop + ", hdop=" + this.hdop + ", vdop=" + this.vdop + ")";
    }
}
