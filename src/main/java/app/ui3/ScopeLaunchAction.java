package app.ui3;

import app.telemetry.AppController;

// Launches one of two lap-start jobs on the given scope.
public final class ScopeLaunchAction implements E4.a_2 {
    public final int kind;
    public final T4.c_2 scope;
    public final AppController viewModel;
    public final LapStartStore store;
    public final D0.f0_2 state;

    public ScopeLaunchAction(T4.c_2 scope, AppController viewModel, LapStartStore store, D0.f0_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Each call launches a new job, and nothing stops repeats. Both jobs take the same
        // viewModel, store and state, and any kind other than 0 starts the secondary one.
        switch (this.kind) {
            case 0:
                O4.y_2.u(this.scope, null, null, new PrimaryLapStartJob(this.viewModel, this.store, this.state, null), 3);
                return q4.n_2.a;
            default:
                O4.y_2.u(this.scope, null, null, new SecondaryLapStartJob(this.viewModel, this.store, this.state, null), 3);
                return q4.n_2.a;
        }
    }
}
