/*
 * Immutable value holder for a track: id, name, location, pilot count, an optional record, length,
 * a closed flag and an outline list. Equality, hashing and text output each cover all eight
 * fields.
 */
package app.race;

import app.common.DoubleHashKt;
import app.compose.ComposeSupport;
import app.util.HashCombiner;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Autodromo {
    public final String id;
    public final boolean closed;
    public final double length;
    public final String location;
    public final String name;
    public final ArrayList outline;
    public final int pilotCount;
    /**
     * May be null, and it is the only nullable field that equals and hashCode handle with a null
     * check.
     */
    public final Double record;

    public Autodromo(String id, String name, String location, int pilotCount, Double record, double d, boolean z, ArrayList arrayList) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.pilotCount = pilotCount;
        this.record = record;
        this.length = d;
        this.closed = z;
        this.outline = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Autodromo)) {
            return false;
        }
        Autodromo autodromo = (Autodromo) obj;
        // Record goes through a null-aware comparison. Length uses Double.compare, so two NaN
        // lengths count as equal while 0.0 and -0.0 do not.
        return this.id.equals(autodromo.id) && this.name.equals(autodromo.name) && this.location.equals(autodromo.location) && this.pilotCount == autodromo.pilotCount && Intrinsics.areEqual(this.record, autodromo.record) && Double.compare(this.length, autodromo.length) == 0 && this.closed == autodromo.closed && this.outline.equals(autodromo.outline);
    }

    @Override
    public final int hashCode() {
        int iCombine = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.location);
        int iHashInt = ComposeSupport.hashInt(this.pilotCount, iCombine, 31);
        Double d = this.record;
        // Every field used by equals feeds the hash. A null record adds 0 before the running value
        // is multiplied by 31, and the outline's hash is added at the end without a multiplier.
        return this.outline.hashCode() + ComposeSupport.hashBoolean(DoubleHashKt.combineHash(this.length, (iHashInt + (d == null ? 0 : d.hashCode())) * 31, 31), 31, this.closed);
    }

    @Override
    public final String toString() {
        // The labels are Portuguese words rather than the field names, for example local for
        // location and contorno for outline.
        return "Autodromo(id=" + this.id + ", nome=" + this.name + ", local=" + this.location + ", pilotos=" + this.pilotCount + ", recorde=" + this.record + ", comprimento=" + this.length + ", fechada=" + this.closed + ", contorno=" + this.outline + ")";
    }
}
