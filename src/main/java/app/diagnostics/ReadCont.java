/*
 * Holds saved state for a suspended DeviceBridge.read call. j stores the outcome in value, sets
 * the sign bit of label, and calls read on bridge with this object as its only argument.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import org.json.JSONException;

public final class ReadCont extends x4.c_2 {
    public EcuNoAdapterSource source;
    public Object value;
    public int label;
    public final DeviceBridge bridge;

    public ReadCont(DeviceBridge deviceBridge, x4.c_2 continuation) {
        super(continuation);
        this.bridge = deviceBridge;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.read(this);
    }
}
