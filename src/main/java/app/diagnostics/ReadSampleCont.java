/*
 * Holds saved state for a suspended ObdSession.setHeader call. j stores the outcome in input, sets
 * the sign bit of flags, and calls setHeader on owner with two nulls and this object.
 */
package app.diagnostics;

public final class ReadSampleCont extends x4.c_2 {
    public ObdSession state;
    public Object result;
    public String error;
    public Object input;
    public int flags;
    public final ObdSession owner;

    public ReadSampleCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.setHeader(null, null, this);
    }
}
