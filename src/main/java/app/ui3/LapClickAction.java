package app.ui3;

/**
 * A lap row's click in "Minhas voltas" (DeviceItemContent, kind 0): hands the lap to the list's
 * callback.
 */
public final class LapClickAction implements E4.a_2 {
    public final E4.c_2 callback;
    public final int kind;
    public final Object lap;

    public LapClickAction(E4.c_2 callback, int kind, Object lap) {
        this.callback = callback;
        this.kind = kind;
        this.lap = lap;
    }

    @Override
    public final Object a() {
        this.callback.c(this.lap);
        return q4.n_2.a;
    }
}
