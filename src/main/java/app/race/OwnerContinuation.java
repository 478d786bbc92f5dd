/*
 * Carries withSendLock's saved fields between calls. j stores the value it receives in result and
 * calls withSendLock again, passing this object.
 */
package app.race;

// Continuation state for TelemetryQueue.withSendLock.
public final class OwnerContinuation extends x4.c_2 {
    public Object savedValue;
    public E4.c_2 action;
    public W4.d_2 mutex;
    public Object result;
    public int label;
    public final TelemetryQueue telemetryQueue;

    public OwnerContinuation(TelemetryQueue telemetryQueue, x4.c_2 continuation) {
        super(continuation);
        this.telemetryQueue = telemetryQueue;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // label gains the sign bit and keeps its lower bits, so withSendLock can tell this
        // re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.telemetryQueue.withSendLock(null, this);
    }
}
