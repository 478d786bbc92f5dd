/*
 * Handles a new text value by storing it in textState and then calling ScreenText.updateField with
 * the controller, otherState and index. kind only sets the order of the last two arguments: kind 0
 * passes textState before extraState, and any other kind passes extraState before textState.
 */
package app.ui3;

import app.telemetry.AppController;

public final class InputChangeHandler implements E4.c_2 {
    public final int kind;
    public final D0.b0_2 textState;
    public final AppController controller;
    public final D0.b0_2 otherState;
    public final int index;
    public final D0.b0_2 extraState;

    public InputChangeHandler(D0.b0_2 textState, AppController controller, D0.b0_2 otherState, int index, D0.b0_2 extraState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.controller = controller;
        this.otherState = otherState;
        this.index = index;
        this.extraState = extraState;
    }

    @Override
    public final Object c(Object obj) {
        int i = this.kind;
        // A non-String value throws ClassCastException.
        String str = (String) obj;
        switch (i) {
            case 0:
                {
                    F4.j_2.e(str, "it");
                    D0.b0_2 state = this.textState;
                    // Set before updateField runs, so any read of this state inside it sees the
                    // new text.
                    state.setValue(str);
                    ScreenText.updateField(this.controller, this.otherState, this.index, state, this.extraState);
                    return q4.n_2.a;
                }
            default:
                {
                    F4.j_2.e(str, "it");
                    D0.b0_2 state = this.textState;
                    state.setValue(str);
                    ScreenText.updateField(this.controller, this.otherState, this.index, this.extraState, state);
                    return q4.n_2.a;
                }
        }
    }
}
