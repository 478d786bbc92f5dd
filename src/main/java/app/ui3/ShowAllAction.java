package app.ui3;

/** The chart's "Tudo" button: the visible window becomes the whole log, minTime to maxTime. */
public final class ShowAllAction implements E4.a_2 {
    public final double minTime;
    public final double maxTime;
    public final D0.b0_2 rangeState;

    public ShowAllAction(double minTime, double maxTime, D0.b0_2 rangeState) {
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.rangeState = rangeState;
    }

    @Override
    public final Object a() {
        this.rangeState.setValue(new q4.g_2(Double.valueOf(this.minTime), Double.valueOf(this.maxTime)));
        return q4.n_2.a;
    }
}
