/*
 * Immutable value for one flag: its id, color, note, target, creation time and author, with
 * details mirroring target. equals and hashCode cover the six constructor fields and leave details
 * out of both. That stays consistent because details always equals target.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class Flag {

    public final long id;

    public final String color;

    public final String note;

    public final String target;

    public final long created;

    public final String by;

    /** What the flag banner's details line names: whom the flag is for (target). */
    public final String details;

    public Flag(long id, String color, String note, String target, long created, String by) {
        this.id = id;
        this.color = color;
        this.note = note;
        this.target = target;
        this.created = created;
        this.by = by;
        this.details = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Flag)) return false;
        Flag flag = (Flag) other;
        if (this.id != flag.id) return false;
        if (!Intrinsics.areEqual(this.color, flag.color)) return false;
        if (!Intrinsics.areEqual(this.note, flag.note)) return false;
        if (!Intrinsics.areEqual(this.target, flag.target)) return false;
        if (this.created != flag.created) return false;
        return Intrinsics.areEqual(this.by, flag.by);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Calls hashCode on color, note, target and by directly, so hashing needs all four to be
        // non-null, even though equals accepts nulls through Intrinsics.areEqual.
        result = result * 31 + this.color.hashCode();
        result = result * 31 + this.note.hashCode();
        result = result * 31 + this.target.hashCode();
        result = result * 31 + Long.hashCode(this.created);
        result = result * 31 + this.by.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Uses the labels "Bandeira", "cor", "nota", "para", "criado" and "por" rather than the
        // Java field names; details is not printed.
        StringBuilder sb = new StringBuilder("Bandeira(");
        sb.append("id=").append(this.id);
        sb.append(", cor=").append(this.color);
        sb.append(", nota=").append(this.note);
        sb.append(", para=").append(this.target);
        sb.append(", criado=").append(this.created);
        sb.append(", por=").append(this.by);
        sb.append(")");
        return sb.toString();
    }
}
