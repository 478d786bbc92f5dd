/*
 * Immutable row for a flag as shown on a panel. It adds the target's display name and two counts,
 * targets and notified, to the flag data. equals, hashCode and toString all cover the nine
 * constructor fields in the same order. targetName is the only field the hash treats as possibly
 * null.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPanel {

    public final long id;

    public final String color;

    public final String note;

    public final String target;

    public final String targetName;

    public final String by;

    public final long created;

    public final int targets;

    public final int notified;

    /**
     * Stores the fields as given, with no checks; targets and notified are not compared against
     * each other.
     */
    public FlagPanel(long id, String color, String note, String target, String targetName, String by, long created, int targets, int notified) {
        this.id = id;
        this.color = color;
        this.note = note;
        this.target = target;
        this.targetName = targetName;
        this.by = by;
        this.created = created;
        this.targets = targets;
        this.notified = notified;
    }

    public String getColor() {
        return this.color;
    }

    public String getNote() {
        return this.note;
    }

    public String getBy() {
        return this.by;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagPanel)) return false;
        FlagPanel fp = (FlagPanel) other;
        return this.id == fp.id
            && Intrinsics.areEqual(this.color, fp.color)
            && Intrinsics.areEqual(this.note, fp.note)
            && Intrinsics.areEqual(this.target, fp.target)
            && Intrinsics.areEqual(this.targetName, fp.targetName)
            && Intrinsics.areEqual(this.by, fp.by)
            && this.created == fp.created
            && this.targets == fp.targets
            && this.notified == fp.notified;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier fold starting from the id's hash, so equal panels get
        // equal hashes, as equals requires.
        int h = Long.hashCode(this.id);
        h = h * 31 + this.color.hashCode();
        h = h * 31 + this.note.hashCode();
        h = h * 31 + this.target.hashCode();
        // A null targetName contributes 0; color, note, target and by are dereferenced directly,
        // so they must be non-null when hashing.
        h = h * 31 + (this.targetName != null ? this.targetName.hashCode() : 0);
        h = h * 31 + this.by.hashCode();
        h = h * 31 + Long.hashCode(this.created);
        h = h * 31 + Integer.hashCode(this.targets);
        h = h * 31 + Integer.hashCode(this.notified);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints under the labels "BandeiraPainel", "paraNome", "alvos", "cientes" and the others,
        // not the Java field names; a null targetName prints as "null".
        sb.append("BandeiraPainel(id=").append(this.id);
        sb.append(", cor=").append(this.color);
        sb.append(", nota=").append(this.note);
        sb.append(", para=").append(this.target);
        sb.append(", paraNome=").append(this.targetName);
        sb.append(", por=").append(this.by);
        sb.append(", criado=").append(this.created);
        sb.append(", alvos=").append(this.targets);
        sb.append(", cientes=").append(this.notified);
        sb.append(")");
        return sb.toString();
    }
}
