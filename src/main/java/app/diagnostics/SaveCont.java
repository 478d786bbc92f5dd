/*
 * Holds saved state for a suspended ObdSession.writeBlock call, including four generic slots, a
 * name and two int counters. j stores the outcome in input, sets the sign bit of label, and calls
 * writeBlock on owner with zero, two nulls, zero, false and this object.
 */
package app.diagnostics;

import app.coroutines.CoroutineState;

public final class SaveCont extends x4.c_2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public CoroutineState frame;
    public String name;
    public int index;
    public int count;
    public Object input;
    public int label;
    public final ObdSession owner;

    public SaveCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeBlock(0, null, null, 0, false, this);
    }
}
