package app.ui3;

import app.telemetry.AppController;

/**
 * Turning on the armed automatic sessions (SettingsToggleHandler kind 2), run by the controller's
 * permission request (AppController.onResult) once it has asked for what the sessions need: the
 * AutoStartController is armed and the switch shows it. kind is the merged class's selector; its
 * only call site passes 1.
 */
public final class EnableAction implements E4.Function0 {
    public final int kind;
    public final AppController controller;
    public final D0.b0_2 state;

    public EnableAction(AppController controller, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.controller.autoStartController.arm(true);
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
