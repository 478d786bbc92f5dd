/*
 * Turns a click into one action chosen by kind. The first constructor serves kinds 0 and 1: field
 * viewModel holds the scope, onDone the AppController and notUsed the state that goes to
 * SessionJob. The second constructor sets kind to 2 and instead stores a ConfirmCallback in
 * viewModel and a fallback action in notUsed. The casts in a() succeed only when each constructor
 * is used with its own kind.
 */
package app.ui3;

import app.telemetry.AppController;

// Click handlers: kinds 0 and 1 launch a SessionJob unless the flag is set;
// kind 2 runs the callback, or opens the report request when the flag is set
// or the controller reports ready.
public final class ClickAction implements E4.a_2 {
    public final boolean enabled;
    public final AppController onDone;
    public final int kind;

    public final Object viewModel;
    public final Object notUsed;

    public ClickAction(boolean gravando, T4.c_2 scope, AppController viewModel, D0.b0_2 encerrando, int kind) {
        this.kind = kind;
        this.enabled = gravando;
        this.viewModel = scope;
        this.onDone = viewModel;
        this.notUsed = encerrando;
    }

    public ClickAction(boolean enabled, AppController viewModel, ConfirmCallback cb, E4.a_2 action) {
        this.kind = 2;
        this.enabled = enabled;
        this.onDone = viewModel;
        this.viewModel = cb;
        this.notUsed = action;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                T4.c_2 scope = (T4.c_2) this.viewModel;
                AppController viewModel = onDone;
                // While enabled is true no job is launched, and the click still returns q4.n_2.a.
                if (!enabled) {
                    O4.y_2.u(scope, null, null, new SessionJob(viewModel, false, (D0.b0_2) notUsed, null), 3);
                }
                return q4.n_2.a;
            }
            case 1: {
                T4.c_2 scope = (T4.c_2) this.viewModel;
                AppController viewModel = onDone;
                if (!enabled) {
                    // The only difference from kind 0 is the true passed to SessionJob.
                    O4.y_2.u(scope, null, null, new SessionJob(viewModel, true, (D0.b0_2) notUsed, null), 3);
                }
                return q4.n_2.a;
            }
            default:
                // Because enabled short-circuits the test, onDone.status is read only when enabled
                // is false.
                if (enabled || onDone.status.isReady()) {
                    ((ConfirmCallback) viewModel).navigate(ReportRequest.instance);
                } else {
                    ((E4.a_2) notUsed).a();
                }
                return q4.n_2.a;
        }
    }

}
