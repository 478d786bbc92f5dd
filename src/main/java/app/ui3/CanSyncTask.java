/*
 * Starts one of two sync actions on scope. Both constructors take the same four values, so only
 * the argument order picks the action. Controller, sourceState, store gives kind 1; controller,
 * store, sourceState gives kind 0. Kind 0 passes a LiveSyncTask to O4.y_2.u. Kind 1 checks whether
 * the source is "CAN" and either starts a DeviceRequestAction the same way or empties the import
 * list held by the controller.
 */
package app.ui3;

import java.io.File;

import app.telemetry.AppController;
import app.telemetry.GoProImport;
import app.capture.SessionRepository;

public final class CanSyncTask implements E4.a_2 {
    public final int kind;
    public final O4.w_2 scope;
    public final AppController controller;
    public final D0.b0_2 sourceState;
    public final StatusState store;

    public CanSyncTask(O4.w_2 scope, AppController controller, D0.b0_2 sourceState, StatusState store) {
        this.kind = 1;
        this.scope = scope;
        this.controller = controller;
        this.sourceState = sourceState;
        this.store = store;
    }

    public CanSyncTask(O4.w_2 scope, AppController controller, StatusState store, D0.b0_2 sourceState) {
        this.kind = 0;
        this.scope = scope;
        this.controller = controller;
        this.store = store;
        this.sourceState = sourceState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    LiveSyncTask task = new LiveSyncTask(this.controller, this.store, this.sourceState, null);
                    O4.y_2.u(this.scope, null, null, task, 3);
                    return q4.n_2.a;
                }
            default:
                {
                    // Only a source value matching "CAN" goes to the device request; every other
                    // value takes the clearing branch.
                    boolean isCan = F4.j_2.a((String) this.sourceState.getValue(), "CAN");
                    AppController appController = this.controller;
                    if (isCan) {
                        DeviceRequestAction request = new DeviceRequestAction(appController, this.store, null);
                        O4.y_2.u(this.scope, null, null, request, 3);
                    } else {
                        // Not a CAN source: clear the list and store the empty list in the file
                        GoProImport videoImport = appController.goProSync;
                        ((R4.W_2) videoImport.state).k(null, r4.t_2.P);
                        // The same empty list r4.t_2.P given to the state is written to the
                        // repository's file, so the stored list matches the one in memory.
                        SessionRepository.writeJsonList((File) ((SessionRepository) videoImport.repository).extra, r4.t_2.P);
                    }
                    return q4.n_2.a;
                }
        }
    }
}
