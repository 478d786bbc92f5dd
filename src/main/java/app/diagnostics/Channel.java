/*
 * Immutable description of one live-data channel: index, ECU, owner, PID, name, unit, decimal
 * places, selected and slow flags, value labels and patch text. copyWith rebuilds a channel with
 * new flag values, and label builds the display text. equals and hashCode both cover all eleven
 * fields, so two channels that differ only in a flag are not equal.
 */
package app.diagnostics;

import app.compose.ComposeSupport;
import app.hash.DoubleHashKt;
import app.util.HashCombiner;
import java.util.Map;

public final class Channel {
    public final int index;
    public final String ecu;
    public final String owner;
    public final String pid;
    public final String name;
    public final String unit;
    public final int decimals;
    public final boolean selected;
    public final boolean slow;
    public final Map labels;
    public final String patch;

    public Channel(int index, String ecu, String owner, String pid, String name, String unit, int decimals, boolean selected, boolean slow, Map labels, String patch) {
        F4.j_2.e(ecu, "ecu");
        F4.j_2.e(owner, "dono");
        F4.j_2.e(pid, "pid");
        F4.j_2.e(name, "nome");
        F4.j_2.e(patch, "patch");
        this.index = index;
        this.ecu = ecu;
        this.owner = owner;
        this.pid = pid;
        this.name = name;
        this.unit = unit;
        this.decimals = decimals;
        this.selected = selected;
        this.slow = slow;
        this.labels = labels;
        this.patch = patch;
    }

    // Bits 128 and 256 of the mask keep the current selected / slow values instead of the given ones
    public static Channel copyWith(Channel channel, boolean newSelected, boolean newSlow, int mask) {
        // Only selected and slow can differ from the source. Every other field is carried over
        // unchanged.
        int index = channel.index;
        String ecu = channel.ecu;
        String owner = channel.owner;
        String pid = channel.pid;
        String name = channel.name;
        String unit = channel.unit;
        int decimals = channel.decimals;
        boolean currentSelected = channel.selected;
        // Example: mask 0 takes both new flags, mask 128 keeps selected but takes newSlow, and
        // mask 384 keeps both and returns a channel equal to the input.
        boolean selected = (mask & 128) != 0 ? currentSelected : newSelected;
        boolean slow = (mask & 256) != 0 ? channel.slow : newSlow;
        Map labels = channel.labels;
        String patch = channel.patch;
        F4.j_2.e(ecu, "ecu");
        F4.j_2.e(owner, "dono");
        F4.j_2.e(pid, "pid");
        F4.j_2.e(name, "nome");
        F4.j_2.e(unit, "unidade");
        F4.j_2.e(labels, "rotulos");
        F4.j_2.e(patch, "patch");
        return new Channel(index, ecu, owner, pid, name, unit, decimals, selected, slow, labels, patch);
    }

    public final String label() {
        String unit = this.unit;
        // A non-empty unit adds " (unit)". The ECU is appended after " · " only when owner is not
        // exactly "Motor". Example: name RPM, unit rpm and owner Motor give "RPM (rpm)". The same
        // with owner Transmission and ecu 7E1 gives "RPM (rpm) · 7E1".
        String unitSuffix = unit.length() > 0 ? DoubleHashKt.concat(" (", unit, ")") : "";
        return this.name + unitSuffix + (!F4.j_2.a(this.owner, "Motor") ? " · " + this.ecu : "");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) other;
        if (this.index != channel.index || !F4.j_2.a(this.ecu, channel.ecu) || !F4.j_2.a(this.owner, channel.owner) || !F4.j_2.a(this.pid, channel.pid) || !F4.j_2.a(this.name, channel.name) || !F4.j_2.a(this.unit, channel.unit) || this.decimals != channel.decimals || this.selected != channel.selected || this.slow != channel.slow || !F4.j_2.a(this.labels, channel.labels) || !F4.j_2.a(this.patch, channel.patch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. index times 31 is the seed,
        // then come ecu, owner, pid, name and unit.
        int textHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.index) * 31, 31, this.ecu), 31, this.owner), 31, this.pid), 31, this.name), 31, this.unit);
        // decimals and the two flags are folded onto the text hash. labels is then added and
        // multiplied by 31, and patch is added last.
        int flagsHash = ComposeSupport.combineBoolean(ComposeSupport.combineBoolean(ComposeSupport.combineInt(this.decimals, textHash, 31), 31, this.selected), 31, this.slow);
        int labelsHash = (this.labels.hashCode() + flagsHash) * 31;
        return this.patch.hashCode() + labelsHash;
    }

    public final String toString() {
        // Uses short Portuguese tags (i, dono, casas, sel, lento, rotulos) instead of the Java
        // field names, so log parsers must match these tags.
        StringBuilder sb = new StringBuilder("Canal(i=");
        sb.append(this.index);
        sb.append(", ecu=");
        sb.append(this.ecu);
        sb.append(", dono=");
        sb.append(this.owner);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", nome=");
        sb.append(this.name);
        sb.append(", unidade=");
        sb.append(this.unit);
        sb.append(", casas=");
        sb.append(this.decimals);
        sb.append(", sel=");
        sb.append(this.selected);
        sb.append(", lento=");
        sb.append(this.slow);
        sb.append(", rotulos=");
        sb.append(this.labels);
        sb.append(", patch=");
        return ComposeSupport.appendClosing(sb, this.patch, ")");
    }
}
