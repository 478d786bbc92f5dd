package app.ui3;

import app.telemetry.AppController;
import app.telemetry.RaceState;

/**
 * Recomposes DragScreenKt.dragStartSection with the arguments it was drawn with; the changed
 * flags are the original ones with bit 0 set.
 */
public final class SessionListState implements E4.e_2 {
    public final AppController app;
    public final RaceState raceState;
    public final boolean phoneSensorStarting;
    public final int changed;

    public SessionListState(AppController app, RaceState raceState, boolean phoneSensorStarting, int changed) {
        this.app = app;
        this.raceState = raceState;
        this.phoneSensorStarting = phoneSensorStarting;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        DragScreenKt.dragStartSection(this.app, this.raceState, this.phoneSensorStarting, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
