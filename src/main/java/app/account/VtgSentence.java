/*
 * Holds course and speed from a VTG sentence, with speed already in meters per second whether it
 * came from km/h or knots. The older field layout gives no mode, so mode is null there; equals and
 * hashCode cover all three fields.
 */
package app.account;

import java.util.Objects;

public final class VtgSentence extends MeasurementState {
    /**
     * Degrees as written in field 1; null when that field is empty.
     */
    public final Double course;
    public final Double speed;  // meters per second
    public final Character mode;

    public VtgSentence(Double course, Double speed, Character mode) {
        this.course = course;
        this.speed = speed;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VtgSentence)) {
            return false;
        }
        VtgSentence vtgSentence = (VtgSentence) obj;
        return Objects.equals(this.course, vtgSentence.course) && Objects.equals(this.speed, vtgSentence.speed) && Objects.equals(this.mode, vtgSentence.mode);
    }

    /**
     * Each value is added and the sum multiplied by 31, with a null counted as 0.
     */
    @Override
    public final int hashCode() {
        Double course = this.course;
        int hashCode = (course == null ? 0 : course.hashCode()) * 31;
        Double speed = this.speed;
        int hashCode2 = (hashCode + (speed == null ? 0 : speed.hashCode())) * 31;
        Character mode = this.mode;
        return hashCode2 + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Vtg(rumo=" + this.course + ", velocidade=" + this.speed + ", modo=" + this.mode + ")";
    }
}
