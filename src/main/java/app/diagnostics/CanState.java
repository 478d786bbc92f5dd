/*
 * Immutable snapshot of a CAN bus link: a health flag, an error count, the bit rate, a mode
 * number, transmit and receive error counters, a bus-off flag, and sent, received and restart
 * counters. All ten fields are primitives, so equality and hashing never touch null, and both
 * cover every field in declaration order.
 */
package app.diagnostics;

import hashing.ComposeSupport;

public final class CanState {
    public final boolean healthy;
    public final long errors;
    public final long bitrate;
    public final int mode;
    public final int txErrors;
    public final int rxErrors;
    public final boolean busOff;
    public final long sent;
    public final long received;
    public final long restarts;

    public CanState(boolean healthy, long errors, long bitrate, int mode, int txErrors, int rxErrors, boolean busOff, long sent, long received, long restarts) {
        this.healthy = healthy;
        this.errors = errors;
        this.bitrate = bitrate;
        this.mode = mode;
        this.txErrors = txErrors;
        this.rxErrors = rxErrors;
        this.busOff = busOff;
        this.sent = sent;
        this.received = received;
        this.restarts = restarts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanState)) {
            return false;
        }
        CanState other = (CanState) o;
        // Fields are compared in declaration order and the first mismatch returns false; restarts,
        // the last field, is returned directly.
        if (healthy != other.healthy) {
            return false;
        }
        if (errors != other.errors) {
            return false;
        }
        if (bitrate != other.bitrate) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        if (txErrors != other.txErrors) {
            return false;
        }
        if (rxErrors != other.rxErrors) {
            return false;
        }
        if (busOff != other.busOff) {
            return false;
        }
        if (sent != other.sent) {
            return false;
        }
        if (received != other.received) {
            return false;
        }
        return restarts == other.restarts;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with multiplier 31; restarts is added
        // last without a further multiply.
        int result = Boolean.hashCode(healthy) * 31;
        result = ComposeSupport.hashLong(errors, result, 31);
        result = ComposeSupport.hashLong(bitrate, result, 31);
        result = ComposeSupport.hashInt(mode, result, 31);
        result = ComposeSupport.hashInt(txErrors, result, 31);
        // Two folds happen in one line, rxErrors first and then busOff, which keeps the
        // declaration order between txErrors and sent.
        result = ComposeSupport.hashBoolean(ComposeSupport.hashInt(rxErrors, result, 31), 31, busOff);
        result = ComposeSupport.hashLong(sent, result, 31);
        result = ComposeSupport.hashLong(received, result, 31);
        return Long.hashCode(restarts) + result;
    }

    @Override
    public final String toString() {
        // Labels differ from field names: bitrate prints as kbps and restarts as reinicios, so log
        // searches must use these labels.
        return "EstadoCan(ok=" + healthy + ", erro=" + errors + ", kbps=" + bitrate + ", modo=" + mode + ", errosTx="
                + txErrors + ", errosRx=" + rxErrors + ", busOff=" + busOff + ", enviados=" + sent + ", recebidos="
                + received + ", reinicios=" + restarts + ")";
    }
}
