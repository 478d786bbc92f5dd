/*
 * Continuation frame for DeviceBridge.readJson. Each resume stores the result, sets the top flag
 * bit and reenters readJson.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import org.json.JSONException;
import x4.ContinuationImpl;

public final class ContinuationSlotI extends ContinuationImpl {
    public Object pendingResult;
    public int resumeFlags;

    public final DeviceBridge service;

    public ContinuationSlotI(DeviceBridge deviceBridge, ContinuationImpl continuation) {
        super(continuation);
        this.service = deviceBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Reentry hands this same object to readJson as its only argument.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.readJson(this);
    }
}
