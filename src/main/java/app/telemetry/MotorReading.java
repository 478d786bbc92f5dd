/*
 * Immutable reading of one MotorItem: an optional numeric value plus stale, alarm and read flags.
 * Equality and hashing cover the item and all four other fields, and toString prints them under
 * the labels valor, velho, alarme and lido.
 */
package app.telemetry;

import common.ComposeSupport;
import F4.Intrinsics;

public final class MotorReading {
    public final boolean alarm;
    public final MotorItem item;
    public final boolean read;
    public final boolean stale;
    public final Double value;

    /**
     * The arguments map in order d→value (nullable), z→stale, z2→alarm, z3→read.
     */
    public MotorReading(MotorItem motorItem, Double d, boolean z, boolean z2, boolean z3) {
        Intrinsics.e(motorItem, "item");
        this.item = motorItem;
        this.value = d;
        this.stale = z;
        this.alarm = z2;
        this.read = z3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MotorReading)) {
                return false;
            }
            MotorReading motorReading = (MotorReading) obj;
            if (!Intrinsics.a(this.item, motorReading.item) || !Intrinsics.a(this.value, motorReading.value) || this.stale != motorReading.stale || this.alarm != motorReading.alarm || this.read != motorReading.read) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.item.hashCode() * 31;
        Double d = this.value;
        // A null value contributes 0, and the three flags follow in the same order as in equals.
        int hash = ComposeSupport.mixBoolean(ComposeSupport.mixBoolean((hashCode + (d == null ? 0 : d.hashCode())) * 31, 31, this.stale), 31, this.alarm);
        return Boolean.hashCode(this.read) + hash;
    }

    @Override
    public String toString() {
        return ComposeSupport.endWithBoolean(new StringBuilder("LeituraMotor(item=").append(this.item).append(", valor=").append(this.value).append(", velho=")
                .append(this.stale).append(", alarme=").append(this.alarm).append(", lido="), this.read, ")");
    }
}
