/*
 * Immutable alert value made of a text, an optional numeric delta and a timestamp, with
 * value-based equality and a matching hash code built from all three fields.
 */
package app.telemetry;

public final class Alert {
    public final String text;
    public final Double delta;
    public final double timestamp;

    public Alert(String text, Double delta, double timestamp) {
        F4.j_2.e(text, "texto");
        this.text = text;
        this.delta = delta;
        this.timestamp = timestamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Alert)) return false;
        Alert other = (Alert) obj;
        if (!F4.j_2.a(this.text, other.text)) return false;
        if (!F4.j_2.a(this.delta, other.delta)) return false;
        // Double.compare counts NaN as equal to NaN and keeps 0.0 apart from -0.0, which agrees
        // with Double.hashCode below.
        return Double.compare(this.timestamp, other.timestamp) == 0;
    }

    public int hashCode() {
        // The hash folds the fields in order as ((text·31 + deltaHash)·31) + timestampHash, and a
        // null delta adds 0.
        int result = this.text.hashCode() * 31;
        Double delta = this.delta;
        result += (delta == null ? 0 : delta.hashCode());
        result *= 31;
        return Double.hashCode(this.timestamp) + result;
    }

    public String toString() {
        return "Aviso(texto=" + this.text + ", delta=" + this.delta + ", quando=" + this.timestamp + ")";
    }
}
