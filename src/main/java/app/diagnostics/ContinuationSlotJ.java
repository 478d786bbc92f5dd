/*
 * Continuation frame for DeviceBridge.transferBytes. Besides the resume result and flags, it has
 * fields for a cache map, an iterator, a byte buffer with length, offset, position and total
 * counters, a done flag and a delegate bridge.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import x4.ContinuationImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ContinuationSlotJ extends ContinuationImpl {
    public LinkedHashMap cache;

    public Object pendingResult;
    public int resumeFlags;

    public Iterator iterator;
    public boolean done;
    public byte[] data;
    public int length;
    public int offset;
    public int position;
    public int total;

    public DeviceBridge delegate;
    public final DeviceBridge service;

    public ContinuationSlotJ(DeviceBridge deviceBridge, ContinuationImpl continuation) {
        super(continuation);
        this.service = deviceBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Reentry passes 0, null, null, 0 and false for the other parameters.
        return this.service.transferBytes(0, null, null, 0, false, this);
    }
}
