package app.ui3;

/**
 * A reason of the report form chosen: the row (mode 0) and its radio button (mode 1) both put the
 * reason's key into the selection.
 */
public final class ReportOptionSelect implements E4.a_2 {
    public final String key;
    public final D0.b0_2 selection;
    public final int mode;

    public ReportOptionSelect(String key, D0.b0_2 selection, int mode) {
        this.key = key;
        this.selection = selection;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        selection.setValue(key);
        return q4.n_2.a;
    }
}
