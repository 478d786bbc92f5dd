/*
 * Immutable value for the lap-sending state: queued count, optional last lap and an error text. A
 * mask constructor fills defaults, and copy builds a new instance from a source, where a mask bit
 * decides whether the error comes from the source or the argument. equals and hashCode cover all
 * three fields.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Estado do envio de voltas: quantas estão na fila, a última e o erro.
 */
public final class LapSubmission {
    public final int queuedCount;
    public final Integer lastLap;
    public final String error;

    /** Valores padrão pela máscara: bit 1 zera a fila, bit 2 deixa a última vazia; o erro começa vazio. */
    public LapSubmission(int queuedCount, Integer lastLap, int mask) {
        // Bit 1 zeroes the queue count and bit 2 nulls the last lap. For example, mask 3 gives (0,
        // null, "") whatever arguments are passed.
        this((mask & 1) != 0 ? 0 : queuedCount, (mask & 2) != 0 ? null : lastLap, "");
    }

    /**
     * Performs no null check on error, yet hashCode calls error.hashCode(), so callers must pass a
     * non-null error.
     */
    public LapSubmission(int queuedCount, Integer lastLap, String error) {
        this.queuedCount = queuedCount;
        this.lastLap = lastLap;
        this.error = error;
    }

    /**
     * lastLap always comes from source and queuedCount always from the argument. For example,
     * copy(s, 5, null, 4) keeps s.lastLap and s.error and sets the count to 5.
     */
    public static LapSubmission copy(LapSubmission source, int queuedCount, String error, int mask) {
        Integer lastLap = source.lastLap;
        if ((mask & 4) != 0) {
            error = source.error;
        }

        // Runs after the bit 4 substitution, so a null error argument only throws when bit 4 is
        // clear.
        Intrinsics.checkNotNullParameter(error, "erro");
        return new LapSubmission(queuedCount, lastLap, error);
    }

    @Override
    public final String toString() {
        return "EnvioVoltas(naFila=" + this.queuedCount + ", ultima=" + this.lastLap + ", erro=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(queuedCount);
        result = result * 31 + (lastLap == null ? 0 : lastLap.hashCode());
        result = result * 31 + error.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LapSubmission)) {
            return false;
        } else {
            LapSubmission that = (LapSubmission)other;
            if (queuedCount != that.queuedCount) {
                return false;
            } else if (!Intrinsics.areEqual(lastLap, that.lastLap)) {
                return false;
            } else if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
