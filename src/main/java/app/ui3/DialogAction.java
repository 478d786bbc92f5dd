/*
 * Runs one of two confirmation flows when invoked, chosen by mode. Mode 0 sets visible to FALSE
 * and then calls FileIo.showConfirm titled "Usar só o celular" with ActionHandler3 (code 2); any
 * other mode opens a dialog about deleting the example sessions and track, whose confirm action is
 * SessionActions (code 9) holding the controller and visible.
 */
package app.ui3;

import app.io.FileIo;
import app.telemetry.AppController;

public final class DialogAction implements E4.a_2 {
    public final int mode;
    public final DialogController dialogs;
    public final AppController controller;
    public final D0.b0_2 visible;

    public DialogAction(DialogController dialogController, AppController appController, D0.b0_2 visible, int mode) {
        this.mode = mode;
        this.dialogs = dialogController;
        this.controller = appController;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // visible is set to FALSE before the confirm is shown, so it is already off
                // whichever answer follows.
                this.visible.setValue(Boolean.FALSE);
                AppController appController = this.controller;
                ActionHandler3 actionHandler3 = new ActionHandler3(appController, 2);
                FileIo.showConfirm(this.dialogs, appController, "Usar só o celular", actionHandler3);
                return q4.n_2.a;
            default:
                SessionActions sessionActions = new SessionActions(this.controller, this.visible, 9);
                this.dialogs.show("Apagar as sessões de exemplo?", "As três sessões e a pista do exemplo saem do celular. Dá para carregar de novo.", "Apagar", "Cancelar", sessionActions);
                return q4.n_2.a;
        }
    }
}
