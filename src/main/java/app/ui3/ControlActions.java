/*
 * Maps an action code to a call on the shared GoProImport. Codes 0 and 4 stop it, and codes 2 and
 * 3 call transferMedia with true and false. Code 1 and any other code clear its state holder with
 * j(null).
 */
package app.ui3;

import app.telemetry.GoProImport;

public final class ControlActions implements E4.a_2 {
    public final int action;
    public final GoProImport state;

    public ControlActions(GoProImport importState, int action) {
        this.action = action;
        this.state = importState;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                state.stop();
                return q4.n_2.a;
            case 1:
                GoProImport importState = state;
                // Clearing is skipped while isBusy() is true, so a running import keeps its state.
                if (!importState.isBusy()) {
                    ((R4.W_2) importState.state).j(null);
                }
                return q4.n_2.a;
            case 2:
                state.transferMedia(true);
                return q4.n_2.a;
            case 3:
                state.transferMedia(false);
                return q4.n_2.a;
            case 4:
                state.stop();
                return q4.n_2.a;
            default:
                GoProImport importState2 = state;
                if (!importState2.isBusy()) {
                    ((R4.W_2) importState2.state).j(null);
                }
                return q4.n_2.a;
        }
    }
}
