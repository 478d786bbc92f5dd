/*
 * Holds saved state for a suspended DeviceBridge.connect call. j saves the outcome, sets the sign
 * bit of label, and calls connect on bridge with two nulls, zero and this object.
 */
package app.diagnostics;

import app.capture.DeviceBridge;

public final class ConnectCont extends x4.c_2 {
    public Object value;
    public int label;
    public final DeviceBridge bridge;

    public ConnectCont(DeviceBridge deviceBridge, v4.c_2 continuation) {
        super(continuation);
        this.bridge = deviceBridge;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.connect(null, null, 0, this);
    }
}
