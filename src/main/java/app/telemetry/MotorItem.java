/*
 * Immutable description of one engine channel item: the ecu and pid keys, a display nome, a
 * unidade, a casas count and an optional min/max range. withRange copies an item with a new range,
 * and matches tests it against a diagnostics Channel. equals, hashCode and toString cover all
 * seven fields.
 */
package app.telemetry;

import app.diagnostics.Channel;
import common.ComposeSupport;
import hashing.HashCombiner;
import F4.Intrinsics;

public final class MotorItem {
    public final int casas;
    public final String ecu;
    public final Double max;
    public final Double min;
    public final String nome;
    public final String pid;
    public final String unidade;

    /**
     * ecu, pid, nome and unidade are checked non-null, while d and d2 (min and max) may be null.
     */
    public MotorItem(String str, String str2, String str3, String str4, int i, Double d, Double d2) {
        Intrinsics.e(str, "ecu");
        Intrinsics.e(str2, "pid");
        Intrinsics.e(str3, "nome");
        Intrinsics.e(str4, "unidade");
        this.ecu = str;
        this.pid = str2;
        this.nome = str3;
        this.unidade = str4;
        this.casas = i;
        this.min = d;
        this.max = d2;
    }

    /**
     * Keeps the four strings and casas and replaces both bounds, so passing null for both clears
     * the range.
     */
    public static MotorItem withRange(MotorItem motorItem, Double min, Double max) {
        String str = motorItem.ecu;
        String str2 = motorItem.pid;
        String str3 = motorItem.nome;
        String str4 = motorItem.unidade;
        int i = motorItem.casas;
        Intrinsics.e(str, "ecu");
        Intrinsics.e(str2, "pid");
        Intrinsics.e(str3, "nome");
        Intrinsics.e(str4, "unidade");
        return new MotorItem(str, str2, str3, str4, i, min, max);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MotorItem)) {
                return false;
            }
            MotorItem motorItem = (MotorItem) obj;
            if (!Intrinsics.a(this.ecu, motorItem.ecu) || !Intrinsics.a(this.pid, motorItem.pid) || !Intrinsics.a(this.nome, motorItem.nome) || !Intrinsics.a(this.unidade, motorItem.unidade) || this.casas != motorItem.casas || !Intrinsics.a(this.min, motorItem.min) || !Intrinsics.a(this.max, motorItem.max)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(this.ecu.hashCode() * 31, 31, this.pid), 31, this.nome), 31, this.unidade);
        int hash2 = ComposeSupport.mixInt(this.casas, hash, 31);
        // A null min or max contributes 0 before the next multiply by 31.
        return ((hash2 + (this.min == null ? 0 : this.min.hashCode())) * 31) + (this.max != null ? this.max.hashCode() : 0);
    }

    /**
     * Compares only ecu, pid and nome with the channel's ecu, pid and name, using exact equality.
     * Items that differ only in unidade, casas or range therefore match the same channel.
     */
    public final boolean matches(Channel channel) {
        Intrinsics.e(channel, "c");
        return Intrinsics.a(channel.ecu, this.ecu) && Intrinsics.a(channel.pid, this.pid) && Intrinsics.a(channel.name, this.nome);
    }

    @Override
    public String toString() {
        String str = this.ecu;
        String str2 = this.pid;
        String str3 = this.nome;
        String str4 = this.unidade;
        int i = this.casas;
        Double d = this.min;
        Double d2 = this.max;
        return "ItemMotor(ecu=" + str + ", pid=" + str2 + ", nome=" + str3 + ", unidade=" + str4 + ", casas=" + i + ", min=" + d + ", max=" + d2 + ")";
    }
}
