/*
 * Holds saved state for a suspended connection loop. j stores the outcome in value, sets the sign
 * bit of label, and calls the static ObdSession.runConnectionLoop with owner and this object.
 */
package app.diagnostics;

import app.bluetooth.ObdAdapter;
import app.bluetooth.ObdTransport;

public final class CaptureCont extends x4.c_2 {
    public ObdSession live;
    public ObdTransport transport;
    public ObdAdapter adapter;
    public ObdSession saved;
    public Object value;
    public int label;
    public final ObdSession owner;

    public CaptureCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return ObdSession.runConnectionLoop(this.owner, this);
    }
}
