/*
 * Immutable record that ties a Channel and a Session to a slot index, a PidInfo formula, a text
 * key and a ParameterReading decoder. Each field is set once in the constructor.
 */
package app.diagnostics;

import app.bluetooth.PidInfo;
import app.data.ParameterReading;

public final class Binding {
    public final Channel canal;
    public final Session session;
    public final int index;
    public final PidInfo formula;
    public final String key;
    public final ParameterReading decoder;

    public Binding(Channel channel, Session session, int index, PidInfo formula, String key, ParameterReading decoder) {
        F4.j_2.e(key, "chave");
        this.canal = channel;
        this.session = session;
        this.index = index;
        this.formula = formula;
        this.key = key;
        this.decoder = decoder;
    }
}
