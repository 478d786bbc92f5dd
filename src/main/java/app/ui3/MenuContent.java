/*
 * Supplies two menu bodies chosen by caseIndex: case 0 lists one entry per CalibrationMode and any
 * other value shows a single calibrate button. Both use viewModel and the AccelerometerStatus
 * state, and both remember their click handler through L() and f0 so later passes keep the same
 * instance unless a keyed input changes. Case 0 draws each entry's text through PageContent case
 * 4, which shows the mode's label.
 */
package app.ui3;

import app.calibration.AccelerometerStatus;
import app.calibration.CalibrationMode;
import app.gopro.ActionLambda;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MenuContent implements Function3 {
    /**
     * 0 selects the calibration-mode list; any other value selects the action button.
     */
    public final int caseIndex;

    public final AppController viewModel;

    public final D0.b0_2 state;

    public MenuContent(AppController controller, D0.b0_2 state, int i) {

    caseIndex = i;
    this.viewModel = controller;
    this.state = state;

    }

    @Override public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseIndex) {
            case 0:
                // arg1 is cast to n0.v_2 here and to n0.d0_2 in the other case, so its type must
                // match caseIndex.
                return MenuContentCalibrationMode((n0.v_2) arg1,  (D0.p_2)arg2, ((Number)arg3).intValue());
            default:
                return MenuContentActions((n0.d0_2) arg1,  (D0.p_2)arg2, ((Number)arg3).intValue());
        }
    }

    private Unit MenuContentCalibrationMode(n0.v_2 DropdownMenu, D0.p_2 composer, int i) {

        // The skip test masks with 17: i = 16 gives 16 & 17 = 16 and may skip, while i = 17 gives
        // 17 and always emits.
        if ((i & 17) == 16 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }

        y4.a_2 entries = CalibrationMode.entries;
        F4.a_2 iterator = new F4.a_2(2, entries);

        while (iterator.hasNext()) {

            CalibrationMode mode = (CalibrationMode) iterator.next();

            L0.a_2 composableLambda = L0.f_2.b(270200534, new PageContent(4, mode), composer);

            // This V and the q(false) below wrap the handler lookup once per loop pass, so each
            // mode gets its own remembered ActionLambda.
            composer.V(-1173793965);

            AppController controller = viewModel;
            // The handler is rebuilt when controller or mode changes; state is passed to
            // ActionLambda but is not one of the checked inputs.
            boolean changed = composer.i(controller) | composer.g(mode);

            Object rememberedValue = composer.L();

            if (changed || rememberedValue == D0.l_2.a) {

                rememberedValue = new ActionLambda(controller, mode, state, 20);

                composer.f0(rememberedValue);
            }

            Function0 onSelect = (Function0) rememberedValue;

            composer.q(false);

            A0.t_2.b(composableLambda, onSelect, null, false, null, null, composer, 6);
        }

        return Unit.INSTANCE;
    }

    private Unit MenuContentActions(n0.d0_2 ButtonScope, D0.p_2 composer, int i) {

        if ((i & 17) == 16 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }

        D0.X0_2 status = state;

        // The label and the enabled state both follow calibrating. The button is disabled while
        // calibrating or while the demo (settings.isDemo()) is on.
        String label = ((AccelerometerStatus) status.getValue()).calibrating ? "Calibrando..." : "Calibrar (carro parado)";

        boolean calibrating = ((AccelerometerStatus) status.getValue()).calibrating;
        AppController controller = viewModel;

        boolean enabled = !calibrating && !controller.settings.isDemo();

        composer.V(-194548867);

        // Only controller keys the remembered ActionHandler3 (variant 3), so a change in
        // calibrating or demo mode does not rebuild it; those inputs only change label and
        // enabled.
        boolean changed = composer.i(controller);

        Object rememberedValue = composer.L();

        if (changed || rememberedValue == D0.l_2.a) {
            rememberedValue = new ActionHandler3(controller, 3);
            composer.f0(rememberedValue);
        }

        E4.a_2 onCalibrate = E4.a_2.of((Function0) rememberedValue);

        composer.q(false);

        UiComponents.actionButton(label, null, false, false, enabled, onCalibrate, composer, 0, 14);

        return Unit.INSTANCE;
    }
}
