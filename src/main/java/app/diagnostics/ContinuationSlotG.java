/*
 * Continuation frame for DeviceBridge.getJsonFromApi. Each resume stores the result, sets the top
 * bit of resumeFlags and reenters the method.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import org.json.JSONException;
import x4.ContinuationImpl;

public final class ContinuationSlotG extends ContinuationImpl {
    public Object pendingResult;
    public int resumeFlags;

    public final DeviceBridge service;

    public ContinuationSlotG(DeviceBridge deviceBridge, ContinuationImpl continuation) {
        super(continuation);
        this.service = deviceBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // On reentry the first argument is passed as null.
        return this.service.getJsonFromApi(null, this);
    }
}
