package app.ui3;

import app.telemetry.AppController;

/**
 * Recomposes LapComponents.lapListScreen ("Minhas voltas", kind 4) with the arguments it was
 * drawn with; the changed flags are the original ones with bit 0 set.
 */
public final class ScreenRecomposer implements E4.e_2 {
    public final AppController ui;
    public final ConfirmCallback confirmAction;
    public final TrackLapsItem loader;
    public final int changed;
    public final int kind;

    public ScreenRecomposer(AppController ui, ConfirmCallback confirmAction, TrackLapsItem loader, int changed, int kind) {
        this.ui = ui;
        this.confirmAction = confirmAction;
        this.loader = loader;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        LapComponents.lapListScreen(this.ui, this.confirmAction, this.loader, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
