package app.picker;

/**
 * A picker's choice callback: receives the chosen index. Kind 8 (the external GPS receiver type
 * picker in GpsScreens) stores the index in the int state and empties the list of devices found
 * by a scan under the previous type.
 */
public final class IndexCallback implements E4.c_2 {
    public final Object list;
    public final int kind;
    public final Object state;

    public IndexCallback(Object list, int kind, Object state) {
        this.list = list;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object index) {
        // Kind 8 is the only one called.
        ((D0.f0_2) this.state).l(((Integer) index).intValue());
        ((N0.t_2) this.list).clear();
        return q4.n_2.a;
    }
}
