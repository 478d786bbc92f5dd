/*
 * Holds saved state for a suspended ObdSession.pollEcu call. j stores the outcome in value, sets
 * the sign bit of label, and calls pollEcu on owner again with two nulls and this object.
 */
package app.diagnostics;

import app.bluetooth.ObdAdapter;
import app.coroutines.CoroutineState;

public final class BindCont extends x4.c_2 {
    public ObdSession live;
    public ObdAdapter adapter;
    public PidGroup group;
    public CoroutineState frame;
    public Integer count;
    public Object value;
    public int label;
    public final ObdSession owner;

    public BindCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollEcu(null, null, this);
    }
}
