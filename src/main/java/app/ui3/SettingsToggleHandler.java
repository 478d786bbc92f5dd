/*
 * Applies a settings change selected by kind. Most kinds write the new value into the shared state
 * and then persist it under a fixed key in controller.settings.prefs, so the screen and the stored
 * setting change together. Kind 3 also starts or stops the accelerometer monitor. Kind 2 writes no
 * preference; it dispatches an enable action or disarms automatic sessions. Every kind except 7
 * expects a Boolean, and kind 7 expects an AreaOption; any other type fails the cast.
 */
package app.ui3;

import app.calibration.GForceMonitor;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import prefs.PrefsKt;

import java.util.List;

public final class SettingsToggleHandler implements E4.Function1 {
    public final int kind;
    public final AppController controller;
    public final D0.b0_2 state;

    public SettingsToggleHandler(AppController controller, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        AppController controller = this.controller;
        D0.b0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 4, 5, 6 and 8 follow this same pattern and differ only in the
                // preference key.
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "telemetriaAuto", enabled);
                return unit;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "motorNaTela", enabled);
                return unit;
            }
            // Turning on hands controller and state to the dispatched action. Turning off only
            // disarms the automatic sessions, and state is left untouched in this branch.
            case 2:
                if (((Boolean) value).booleanValue()) {
                    // EnableAction receives controller, state and 1, and any update to state for
                    // this toggle happens there.
                    controller.onResult.invoke(new EnableAction(controller, state, 1));
                } else {
                    controller.autoStartController.arm(false);
                }
                return unit;
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "usarAcelerometro", enabled);
                // The flag is read back from the monitor's own preferences, with true as the
                // default, so a missing key counts as on. When it is on, start receives the
                // isDemo() result.
                GForceMonitor monitor = controller.gForceMonitor;
                AppPreferences monitorPrefs = monitor.prefs;
                // Restart or stop the accelerometer according to the stored preference
                if (monitorPrefs.prefs.getBoolean("usarAcelerometro", true)) {
                    monitor.start(monitorPrefs.isDemo());
                } else {
                    monitor.stop();
                }
                return unit;
            }
            case 4: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "deltaNaTela", enabled);
                return unit;
            }
            case 5: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "areaNaTela", enabled);
                return unit;
            }
            case 6: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "gravarSessao", enabled);
                return unit;
            }
            case 7: {
                AreaOption option = (AreaOption) value;
                state.setValue(option);
                // The option is stored under its enum constant name, so renaming an AreaOption
                // constant changes the string that is written.
                PrefsKt.putString(controller.settings.prefs, "areaSessao", option.name());
                return unit;
            }
            case 8: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "verHistoricoDrag", enabled);
                return unit;
            }
            // Every kind without its own case, including 9, ends here and writes the
            // "dragComPainel" key.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                List rows = DragScreenKt.benchmarkRows;
                state.setValue(Boolean.valueOf(enabled));
                PrefsKt.putBoolean(controller.settings.prefs, "dragComPainel", enabled);
                return unit;
            }
        }
    }
}
