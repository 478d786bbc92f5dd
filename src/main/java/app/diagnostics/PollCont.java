/*
 * Holds saved state for a suspended ObdSession.scanEcus call. Here the outcome goes into input and
 * the sign bit is set on flags rather than label. j then calls scanEcus on host with null and this
 * object, keeping the current and previous Session between suspensions.
 */
package app.diagnostics;

import app.bluetooth.ObdAdapter;
import app.coroutines.CoroutineState;

public final class PollCont extends x4.c_2 {
    public ObdSession owner;
    public ObdAdapter pid;
    public CoroutineState frame;
    public Object value;
    public Object buffer;
    public Object temp;
    public Session session;
    public Session previous;
    public int step;
    public Object input;
    public int flags;
    public final ObdSession host;

    public PollCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.host = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.flags |= Integer.MIN_VALUE;
        return this.host.scanEcus(null, this);
    }
}
