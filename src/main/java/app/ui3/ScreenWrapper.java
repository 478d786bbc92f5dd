/*
 * Opens the session dialog through CanvasText.sessionDialog with the held viewModel, callback,
 * session, key set and dismiss action. Both caseIndex branches make the same call with the same
 * fixed D0.d_2.a0(513) value, so the case only changes which private method runs, and the second
 * invoke argument is ignored.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {

    public final int caseIndex;

    public final AppController viewModel;

    public final ConfirmCallback onConfirm;

    public final SessionSummary session;

    public final Set keys;

    public final Function0 onDismiss;

    public ScreenWrapper(AppController controller, ConfirmCallback callback, SessionSummary session, Set keys, Function0 action, int changedFlags, int flag) {
        // The last constructor parameter picks the branch: 0 runs SessionDialogNotes and any other
        // value runs SessionRuntimeSample.
        this.caseIndex = flag;
        this.viewModel = controller;
        this.onConfirm = callback;
        this.session = session;
        this.keys = keys;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                return SessionDialogNotes((D0.p_2)o1);
            default:
                return SessionRuntimeSample((D0.p_2)o1);
        }
    }

    private Unit SessionDialogNotes(D0.p_2 o1) {

        CanvasText.sessionDialog(viewModel, onConfirm, session, keys, onDismiss, o1, D0.d_2.a0(513));

        return Unit.INSTANCE;
    }

    private Unit SessionRuntimeSample(D0.p_2 o1) {

        CanvasText.sessionDialog(viewModel, onConfirm, session, keys, onDismiss, o1, D0.d_2.a0(513));

        return Unit.INSTANCE;
    }
}
