package app.ui3;

import app.telemetry.AppController;

/**
 * The confirmed choices of DiscardDialogAction on the recognition lap ("Volta de reconhecimento"):
 * kind 3 throws away the recording in progress ("Jogar fora"), kind 4 the outline recorded
 * ("Descartar"); both drop SessionManager's recognition, so the screen starts over. The navigation
 * is kept as the dialog hands it on; nothing here moves it.
 */
public final class ConfirmRunnable implements E4.a_2 {
    public final AppController controller;
    public final ConfirmCallback navigation;
    public final int kind;

    public ConfirmRunnable(AppController controller, ConfirmCallback navigation, int kind) {
        this.controller = controller;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.controller.sessionManager.cancelRecognition();
        return q4.n_2.a;
    }
}
