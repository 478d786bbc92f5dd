/*
 * Immutable value describing an event's state: a status text, an open flag, a timestamp, a raw
 * list of flags and four ownership and visibility booleans. equals compares all eight fields, and
 * hashCode folds the same eight fields with multiplier 31. Two instances built from the same
 * values are therefore interchangeable as map keys or in change checks. toString prints every
 * field under Portuguese labels.
 */
package app.race;

import java.util.List;

import intrinsics.Intrinsics;
import support.ComposeSupport;

/** Estado de um evento. */
public final class EventState {
    /**
     * hashCode calls status.hashCode() directly, so hashing needs a non-null status, even though
     * equals compares it null-safely.
     */
    public final String status;
    public final boolean open;
    public final long now;
    /**
     * Raw list compared with its own equals, so order and element equality both count; hashCode
     * calls flags.hashCode() directly, so hashing needs it non-null.
     */
    public final List flags;
    public final boolean owner;
    public final boolean publicAccess;
    public final boolean privateFlag;
    public final boolean telemetryFlag;

    public EventState(String status, boolean open, long now, List flags, boolean owner, boolean publicAccess, boolean privateFlag, boolean telemetryFlag) {
        this.status = status;
        this.open = open;
        this.now = now;
        this.flags = flags;
        this.owner = owner;
        this.publicAccess = publicAccess;
        this.privateFlag = privateFlag;
        this.telemetryFlag = telemetryFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof EventState) {
                EventState that = (EventState) other;
                if (Intrinsics.areEqual(this.status, that.status) && this.open == that.open && this.now == that.now && Intrinsics.areEqual(this.flags, that.flags) && this.owner == that.owner && this.publicAccess == that.publicAccess && this.privateFlag == that.privateFlag && this.telemetryFlag == that.telemetryFlag) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Hash starts from status and folds in open and now through the helpers with multiplier
        // 31.
        int hash = ComposeSupport.hashBoolean(this.status.hashCode() * 31, 31, this.open);
        int withNow = ComposeSupport.hashLong(this.now, hash, 31);
        // Folds in flags, then owner, publicAccess and privateFlag, each through one more
        // hashBoolean call.
        int withFlags = ComposeSupport.hashBoolean(ComposeSupport.hashBoolean(ComposeSupport.hashBoolean((this.flags.hashCode() + withNow) * 31, 31, this.owner), 31, this.publicAccess), 31, this.privateFlag);
        // telemetryFlag is added last with no further multiply, so it only shifts the final sum.
        return Boolean.hashCode(this.telemetryFlag) + withFlags;
    }

    @Override
    public final String toString() {
        return "EstadoEvento(situacao=" + this.status + ", aberto=" + this.open + ", agora=" + this.now + ", bandeiras=" + this.flags + ", dono=" + this.owner + ", publica=" + this.publicAccess + ", privado=" + this.privateFlag + ", telemetria=" + this.telemetryFlag + ")";
    }
}
