package app.dialogs;

import app.io.FileIo;
import app.session3.Profile;
import app.telemetry.AppController;
import app.ui3.DialogController;
import app.ui3.SettingsRestoreTask;

/**
 * Click action of a car in the car menu (SessionContent2 kind 3, built with kind 8): closes the
 * menu, then switches to that car's profile (SettingsRestoreTask 1), asking first when a session
 * is going on, since the switch ends it.
 */
public final class SessionContent2Task implements E4.a_2 {
    public final int kind;
    public final DialogController dialogs;
    public final AppController controller;
    public final D0.b0_2 menuState;
    public final Profile profile;

    public SessionContent2Task(DialogController dialogs, AppController controller, D0.b0_2 menuState, Profile profile, int kind) {
        this.kind = kind;
        this.dialogs = dialogs;
        this.controller = controller;
        this.menuState = menuState;
        this.profile = profile;
    }

    @Override
    public final Object a() {
        this.menuState.setValue(Boolean.FALSE);
        FileIo.showConfirm(this.dialogs, this.controller, "Trocar para " + this.profile.name,
                E4.a_2.of(new SettingsRestoreTask(this.controller, this.profile, 1)));
        return q4.n_2.a;
    }
}
