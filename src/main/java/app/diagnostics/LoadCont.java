/*
 * Holds saved state for a suspended ObdSession.runAdapterTest call, including four generic slots,
 * an item list, a timestamp and an index. j stores the outcome in input, sets the sign bit of
 * label, and calls runAdapterTest on owner with null and this object.
 */
package app.diagnostics;

import java.util.List;

public final class LoadCont extends x4.c_2 {
    public ObdSession live;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public List items;
    public long timestamp;
    public int index;
    public Object input;
    public int label;
    public final ObdSession owner;

    public LoadCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAdapterTest(null, this);
    }
}
