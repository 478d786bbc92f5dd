package app.ui3;

import app.telemetry.AppController;

// Launches one of two fault-reading jobs (FaultReader) on the given scope.
public final class ScopeLaunchAction implements E4.a_2 {
    public final int kind;
    public final boolean busy;
    public final T4.c_2 scope;
    public final AppController viewModel;
    public final D0.b0_2 state;

    public ScopeLaunchAction(boolean busy, T4.c_2 scope, AppController viewModel, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.busy = busy;
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Each call launches a new job, and nothing stops repeats. Both jobs take the same
        // viewModel and state, and any kind other than 0 searches for other modules.
        switch (this.kind) {
            case 0:
                O4.y_2.u(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new FaultReader(this.viewModel, false, this.state).run((kotlin.coroutines.Continuation) c), 3);
                return q4.n_2.a;
            default:
                O4.y_2.u(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new FaultReader(this.viewModel, true, this.state).run((kotlin.coroutines.Continuation) c), 3);
                return q4.n_2.a;
        }
    }
}
