/*
 * Runs one of two click actions, chosen by the constructor used. Variant 0 passes a module's name
 * and faults, with flag, the dialog controller, the coroutine scope, the controller and the state,
 * to TelemetryUtils.openModuleState. Variant 1 saves the track held in state under the entered
 * name, may select it, hides the dialog queue and trims the queue's stack back to RootScreen.
 */
package app.ui3;

import F4.Intrinsics;
import N0.t_2;
import app.diagnostics.ModuleFaults;
import app.lap.Track2;
import q4.Unit;
import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;

public final class StateAction implements E4.a_2 {

    // Selects which of the two action bodies runs.
    public final int variant;
    public final AppController controller;
    public final boolean flag;
    public final D0.b0_2 state;
    /**
     * subject, dialog and extra are shared slots: ModuleFaults, DialogController and the coroutine
     * scope for variant 0; TrackDrawing, DialogQueue and the name state for variant 1.
     */
    public final Object subject;
    public final Object dialog;
    public final Object extra;

    public StateAction(AppController controller, boolean z, TrackDrawing drawing, DialogQueue queue, D0.b0_2 trackState, D0.b0_2 nameState) {
        this.variant = 1;
        this.controller = controller;
        this.flag = z;
        this.subject = drawing;
        this.dialog = queue;
        this.state = trackState;
        this.extra = nameState;
    }

    public StateAction(ModuleFaults moduleFaults, boolean z, DialogController dialogController, T4.c_2 coroutineScope, AppController controller, D0.b0_2 state) {
        this.variant = 0;
        this.subject = moduleFaults;
        this.flag = z;
        this.dialog = dialogController;
        this.extra = coroutineScope;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                ModuleFaults moduleFaults = (ModuleFaults) this.subject;
                String str = moduleFaults.module;
                String str2 = moduleFaults.faults;
                TelemetryUtils.openModuleState(this.flag, (DialogController) this.dialog, (T4.c_2) this.extra, this.controller, this.state, str, str2);
                break;
            default:
                AppController controller = this.controller;
                D0.X0_2 cs = this.state;
                Track2 value = (Track2) cs.getValue();

                // A blank entered name keeps the current track name.
                String str3 = (String) ((D0.b0_2) this.extra).getValue();
                Track2 updated = Track2.copy$default(value, N4.i_2.U0(str3) ? ((Track2) cs.getValue()).name : str3, null, false, null, 0.0, null, 0, null, 0L, 1021);

                // Saving comes before selection and before the dialog is closed, and flag is
                // passed on to saveTrack as it is.
                controller.sessions.saveTrack(updated, this.flag);

                if (((TrackDrawing) this.subject).selectAfterSave) {
                    // Selection uses the id read from the state holder, not from updated.
                    String str4 = ((Track2) cs.getValue()).id;

                    controller.sessions.tracks.select(str4);
                }
                DialogQueue dialogQueue = (DialogQueue) this.dialog;

                Boolean bool = Boolean.FALSE;
                dialogQueue.visible.setValue(bool);
                RootScreen root = RootScreen.INSTANCE;
                // Pop entries until only the root screen is left on top.
                t_2 stack;
                while (true) {
                    stack = dialogQueue.stack;
                    // The loop stops once at most one entry remains or the J0 result equals root.
                    // For example, a stack [A, B] with no root on top loses B and then stops at
                    // size 1.
                    if (stack.size() <= 1 || Intrinsics.a(r4.l_2.J0(stack), root)) {
                        break;
                    } else {

                        stack.remove(stack.size() - 1);
                    }
                }
                // If the remaining top is still not root, dialogQueue.push(root) is called, so a
                // single non-root entry ends up with root pushed after it.
                if (!Intrinsics.a((LabeledItem) r4.l_2.J0(stack), root)) {
                    dialogQueue.push(root);
                }
                break;
        }
        return Unit.a;
    }
}
