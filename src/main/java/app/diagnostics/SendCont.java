/*
 * Holds saved state for a suspended DeviceBridge.requestWithRetry call. j stores the outcome in
 * input, sets the sign bit of label, and calls requestWithRetry with null, zero, two nulls and
 * this object.
 */
package app.diagnostics;

import app.capture.DeviceBridge;

public final class SendCont extends x4.c_2 {
    public Object input;
    public int label;
    public final DeviceBridge bridge;

    public SendCont(DeviceBridge bridge, x4.c_2 continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.requestWithRetry(null, 0, null, null, this);
    }
}
