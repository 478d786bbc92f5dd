/*
 * Describes one derived pid. Cache.applyRules uses pidId to check enablement and decoder to turn
 * raw bytes into the value, while offset and key are stored alongside them.
 */
package app.diagnostics;

import app.data.ParameterReading;

public final class PidRule {
    public final int pidId;
    public final int offset;
    public final ParameterReading decoder;
    public final String key;

    public PidRule(int pidId, int offset, ParameterReading decoder, String key) {
        F4.j_2.e(key, "chave");
        this.pidId = pidId;
        this.offset = offset;
        this.decoder = decoder;
        this.key = key;
    }
}
