/*
 * Immutable value for one track-day date with its start and end strings. Equality, hash and text
 * cover all three fields.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class DiaTrackday {
    public final String data;
    public final String inicio;
    public final String fim;
    public DiaTrackday(String data, String inicio, String fim) {
        this.data = data;
        this.inicio = inicio;
        this.fim = fim;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiaTrackday)) return false;
        DiaTrackday that = (DiaTrackday) other;
        // areEqual accepts nulls, so two days with null fields in the same places are equal.
        return Intrinsics.areEqual(this.data, that.data)
                && Intrinsics.areEqual(this.inicio, that.inicio)
                && Intrinsics.areEqual(this.fim, that.fim);
    }

    public int hashCode() {
        // hashCode calls hashCode on each field, so it needs data, inicio and fim all non-null.
        int result = this.data.hashCode();
        result = result * 31 + this.inicio.hashCode();
        result = result * 31 + this.fim.hashCode();
        return result;
    }

    public String toString() {
        return "DiaTrackday(data=" + this.data + ", inicio=" + this.inicio + ", fim=" + this.fim + ")";
    }
}
