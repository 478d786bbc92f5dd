/*
 * Continuation frame for DeviceBridge.syncJson. Each resume stores the result, sets the top bit of
 * resumeFlags and reenters syncJson with itself.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import org.json.JSONException;
import x4.ContinuationImpl;

public final class ContinuationSlotM extends ContinuationImpl {
    /**
     * owner and caller are not assigned in this class.
     */
    public Cache owner;
    public Object pendingResult;
    public int resumeFlags;

    public EcuNoAdapterSource caller;
    public final DeviceBridge service;

    public ContinuationSlotM(DeviceBridge deviceBridge, ContinuationImpl continuation) {
        super(continuation);
        this.service = deviceBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.syncJson(this);
    }
}
