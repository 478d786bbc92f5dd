/*
 * Continuation frame for DeviceBridge.requestBytes. Each resume stores the result, sets the top
 * flag bit and reenters the method.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import x4.ContinuationImpl;

public final class ContinuationSlotL extends ContinuationImpl {
    public Object pendingResult;
    public int resumeFlags;

    public final DeviceBridge service;

    public ContinuationSlotL(DeviceBridge deviceBridge, ContinuationImpl continuation) {
        super(continuation);
        this.service = deviceBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Reentry passes null and 0 for the two leading parameters.
        return this.service.requestBytes(null, 0, this);
    }
}
