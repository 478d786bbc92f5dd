/*
 * Immutable system snapshot: board and version strings, a powered-since value, a restart reason, a
 * memory figure, a list of CAN entries, the ObdState and a list of details. Equality and hashing
 * cover all eight fields in declaration order and reach into ObdState, so a change to any OBD
 * field changes the system hash too.
 */
package app.diagnostics;

import F4.Intrinsics;
import hashing.ComposeSupport;
import text.HashCombiner;

import java.util.List;

public final class SystemState {
    public final String board;
    public final String version;
    public final long poweredSince;
    public final String restartReason;
    public final long memory;
    public final List canFrames;
    public final ObdState obd;
    public final List details;

    public SystemState(String board, String version, long poweredSince, String reinicio, long memory, List canFrames, ObdState obd, List details) {
        Intrinsics.e(reinicio, "reinicio");
        this.board = board;
        this.version = version;
        this.poweredSince = poweredSince;
        this.restartReason = reinicio;
        this.memory = memory;
        this.canFrames = canFrames;
        this.obd = obd;
        this.details = details;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemState)) {
            return false;
        }
        SystemState other = (SystemState) o;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (!Intrinsics.a(board, other.board)) {
            return false;
        }
        if (!Intrinsics.a(version, other.version)) {
            return false;
        }
        if (poweredSince != other.poweredSince) {
            return false;
        }
        if (!Intrinsics.a(restartReason, other.restartReason)) {
            return false;
        }
        if (memory != other.memory) {
            return false;
        }
        if (!Intrinsics.a(canFrames, other.canFrames)) {
            return false;
        }
        if (!Intrinsics.a(obd, other.obd)) {
            return false;
        }
        if (!Intrinsics.a(details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // board is dereferenced directly, and version joins the hash through HashCombiner after
        // board's hash times 31.
        int result = HashCombiner.hashString(board.hashCode() * 31, 31, version);
        result = HashCombiner.hashString(ComposeSupport.hashLong(poweredSince, result, 31), 31, restartReason);
        result = ComposeSupport.hashLong(memory, result, 31);
        // canFrames, obd and details are dereferenced, so a null in any of them throws when
        // hashing. obd contributes its own ObdState.hashCode over all ten OBD fields.
        result = (canFrames.hashCode() + result) * 31;
        result = (obd.hashCode() + result) * 31;
        return details.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels are Portuguese: canFrames prints as can and details as detalhes.
        return "EstadoSistema(placa=" + board + ", versao=" + version + ", ligadaS=" + poweredSince + ", reinicio="
                + restartReason + ", memoria=" + memory + ", can=" + canFrames + ", obd=" + obd + ", detalhes="
                + details + ")";
    }
}
