/*
 * Holds one saved lap as an immutable value: its number, time, validity flag, partial times,
 * optional start time, cut points and reason text. equals and hashCode cover all seven fields, so
 * two records built from the same data compare equal and hash alike, which lets them serve as map
 * or set keys.
 */
package app.session3;

import F4.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LapRecord {
    public final int number;
    public final double time;
    public final boolean valid;
    public final List<Double> partials;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final Double startTime;
    public final ArrayList<Double> cuts;
    public final String reason;

    public LapRecord(int number, double time, boolean valid, List<Double> partials, Double startTime, ArrayList<Double> cuts, String reason) {
        Intrinsics.checkNotNullParameter(reason, "motivo");
        this.number = number;
        this.time = time;
        this.valid = valid;
        this.partials = partials;
        this.startTime = startTime;
        this.cuts = cuts;
        this.reason = reason;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LapRecord) {
                LapRecord lapRecord = (LapRecord) other;
                if (this.number != lapRecord.number) {
                    return false;
                }
                // Double.compare is used rather than ==, so two NaN times count as equal and 0.0
                // differs from -0.0, matching the bit-based hash of time.
                if (Double.compare(this.time, lapRecord.time) == 0) {
                    if (this.valid == lapRecord.valid) {
                        if (this.partials.equals(lapRecord.partials)) {
                            if (Intrinsics.areEqual(this.startTime, lapRecord.startTime) && this.cuts.equals(lapRecord.cuts)) {
                                if (Intrinsics.areEqual(this.reason, lapRecord.reason)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the order number, time, valid, partials, startTime, cuts, reason,
        // with the running value multiplied by 31 before each next field is added; a null
        // startTime adds 0.
        int hashCode = Integer.hashCode(this.number) * 31;
        // Mixing the high and low 32 bits of the time's bits matches Double.hashCode, so times
        // that are equal under Double.compare hash equally.
        long doubleToLongBits = Double.doubleToLongBits(this.time);
        int hashCode2 = (this.partials.hashCode() + (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + hashCode) * 31 + Boolean.hashCode(this.valid)) * 31)) * 31;
        Object obj = this.startTime;
        return this.reason.hashCode() + ((this.cuts.hashCode() + ((hashCode2 + (obj == null ? 0 : obj.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        int i = this.number;
        double lapTime = this.time;
        boolean z = this.valid;
        List<Double> newCars = this.partials;
        Double newVideo = this.startTime;
        ArrayList<Double> arrayList = this.cuts;
        String str = this.reason;
        StringBuilder sb = new StringBuilder();
        // Labels use the field names from the stored data, so output reads like
        // "VoltaGuardada(numero=3, tempo=61.8, ...)".
        sb.append("VoltaGuardada(numero=");
        sb.append(i);
        sb.append(", tempo=");
        sb.append(lapTime);
        sb.append(", valida=");
        sb.append(z);
        sb.append(", parciais=");
        sb.append(newCars);
        sb.append(", inicio=");
        sb.append(newVideo);
        sb.append(", cortes=");
        sb.append(arrayList);
        sb.append(", motivo=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
