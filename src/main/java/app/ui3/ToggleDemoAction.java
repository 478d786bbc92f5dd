/*
 * Callback with three behaviours chosen by variant. Variant 0 returns a DragLaunch: the target
 * PhaseState's current launch when flag is true (null if there is no target), otherwise the
 * argument. Variant 1 uses its input as an index into the argument ParameterInfo's options and
 * forwards that option to the target callback, but only when flag is true. The default variant
 * shows a confirmation to turn the demonstration on or off.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.racing.DragLaunch;
import app.telemetry.AppController;
import callbacks.ValueCallback;
import checks.Intrinsics;
import core.Unit;
import app.io.FileIo;

public final class ToggleDemoAction implements ValueCallback {
    public final int variant;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    public ToggleDemoAction(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.flag = z;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * This constructor sets variant 2, which reaches the default branch.
     */
    public ToggleDemoAction(DialogController dialogController, AppController appController, boolean z) {
        this.variant = 2;
        this.target = dialogController;
        this.argument = appController;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The field getter is only null-checked; the launch returned does not depend on
                // it.
                Intrinsics.checkParam((ValueCallback) obj, "campo");
                DragLaunch dragLaunch;
                if (this.flag) {
                    PhaseState phaseState = (PhaseState) this.target;
                    dragLaunch = phaseState != null ? phaseState.current : null;
                } else {
                    dragLaunch = (DragLaunch) this.argument;
                }
                return dragLaunch;
            }
            case 1: {
                // The index is unboxed; an index outside options makes get throw.
                int intValue = (Integer) obj;
                // A false flag ignores the selection and returns Unit.
                if (this.flag) {
                    Object option = ((ParameterInfo) this.argument).options.get(intValue);
                    ((ValueCallback) this.target).invoke(option);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean on = (Boolean) obj;
                // A true input picks the label for switching the demonstration on.
                String label = on ? "Ligar a demonstração" : "Sair da demonstração";
                AppController appController = (AppController) this.argument;
                // The ToggleAction receives the requested state, the controller, flag and variant
                // 1, and runs as the dialog's confirm handler.
                ToggleAction handler = new ToggleAction(on, appController, this.flag, 1);
                FileIo.showConfirm((DialogController) this.target, appController, label, handler);
                return Unit.INSTANCE;
            }
        }
    }
}
