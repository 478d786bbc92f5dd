package app.gopro;

public final class StateContinuation extends x4.c_2 {
    public GoProHttpClient state;
    public Object result;
    public int label;
    public final GoProHttpClient owner;

    public StateContinuation(GoProHttpClient client, x4.c_2 c) {
        super(c);
        this.owner = client;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // The high bit marks the frame as resumed; waitAndClose continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitAndClose(this);
    }
}
