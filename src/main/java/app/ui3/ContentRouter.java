package app.ui3;

import app.telemetry.AppController;

/**
 * Recomposes DragScreenKt.dragScreen (kind 1) with the arguments it was drawn with; the changed
 * flags are the original ones with bit 0 set.
 */
public final class ContentRouter implements E4.e_2 {
    public final AppController app;
    public final ConfirmCallback confirmHelper;
    public final boolean phoneSensorStarting;
    public final E4.a_2 pedeGps;
    public final int changed;
    public final int kind;

    public ContentRouter(AppController app, ConfirmCallback confirmHelper, boolean phoneSensorStarting, E4.a_2 pedeGps, int changed, int kind) {
        this.app = app;
        this.confirmHelper = confirmHelper;
        this.phoneSensorStarting = phoneSensorStarting;
        this.pedeGps = pedeGps;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        DragScreenKt.dragScreen(this.app, this.confirmHelper, this.phoneSensorStarting, this.pedeGps, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
