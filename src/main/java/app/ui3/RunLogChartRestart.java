package app.ui3;

/**
 * Restart lambda of RunLogKt.RunLogChart: draws the chart again for the same playlist. Kind 0 is
 * registered on the early return while the log is still loading, kind 1 at the end; both redraw
 * the same way.
 */
public final class RunLogChartRestart implements E4.e_2 {
    public final Playlist playlist;
    public final int changed;
    public final int kind;

    public RunLogChartRestart(Playlist playlist, int changed, int kind) {
        this.playlist = playlist;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        RunLogChartKt.RunLogChart(this.playlist, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
