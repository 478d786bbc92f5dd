/*
 * Runs one of two toggles on invoke. Case 0 forwards flag to a Function1 held in owner, but only
 * while visible is false. Any other caseIndex treats owner as an AppController and calls
 * applyDemoMode with visible as its first argument and flag as its second.
 */
package app.ui3;

import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements E4.Function0 {
    public final int caseIndex;

    public final boolean visible;

    public final Object owner;

    public final boolean flag;

    public ToggleAction(boolean z, Object target, boolean flag, int arg) {
        this.caseIndex = arg;
        this.visible = z;
        this.owner = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                if (visible == false) {
                    Boolean value = flag;
                    ((Function1) owner).invoke(value);
                }
                return Unit.INSTANCE;
            case 1:
            default:
                AppController app1 = (AppController) owner;

                if (visible) {
                    app1.applyDemoMode(true, flag);
                } else {
                    // When visible is false the demo-mode call is followed by setting firstRunFlow
                    // to true; a true visible leaves firstRunFlow untouched.
                    app1.applyDemoMode(false, flag);
                    Boolean value = Boolean.TRUE;
                    app1.firstRunFlow.setValue(value);
                }

                return Unit.INSTANCE;
        }
    }
}
