/*
 * Resumes ModeSwitcher.checkMonitorMode after a suspension. invokeSuspend stores the delivered
 * result, sets the sign bit of label and calls checkMonitorMode(false, this) on the owner, which
 * can then read input, result and label back from this object.
 */
package app.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public ModeSwitcher input;
    public Object result;
    public int label;
    public final ModeSwitcher owner;

    public ContinuationState(ModeSwitcher modeSwitcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modeSwitcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMonitorMode(false, this);
    }
}
