/*
 * Holds saved state for a suspended DeviceBridge.waitFor call. j stores the outcome in value, sets
 * the sign bit of label, and calls waitFor on bridge with 0.0 and this object.
 */
package app.diagnostics;

import app.capture.DeviceBridge;

public final class WaitCont extends x4.c_2 {
    public Object value;
    public int label;
    public final DeviceBridge bridge;

    public WaitCont(DeviceBridge deviceBridge, x4.c_2 continuation) {
        super(continuation);
        this.bridge = deviceBridge;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.waitFor(0.0d, this);
    }
}
