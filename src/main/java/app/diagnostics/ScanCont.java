/*
 * Holds saved state for a suspended ObdSession.pollLoop call. The timing fields for start, elapsed
 * time, deadline, interval and timeout survive across suspensions. j stores the outcome in value,
 * sets the sign bit of label, and calls pollLoop on owner with null and this object.
 */
package app.diagnostics;

import app.bluetooth.ObdAdapter;

public final class ScanCont extends x4.c_2 {
    public ObdSession live;
    public ObdAdapter adapter;
    public Object frame;
    public Object temp;
    public int step;
    public int count;
    public long start;
    public long elapsed;
    public long deadline;
    public long interval;
    public long timeout;
    public Object value;
    public int label;
    public final ObdSession owner;

    public ScanCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollLoop(null, this);
    }
}
