package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

/**
 * Restart lambda of two settings sections of CaptureHelpers taking (app, dialog queue, demo
 * option): kind 1 wifiSettingsSection, kind 2 obdConnectionSection.
 */
public final class SettingsRestart implements E4.e_2 {
    public final AppController app;
    public final DialogQueue dialogQueue;
    public final boolean demoOption;
    public final int flags;
    public final int kind;

    public SettingsRestart(AppController app, DialogQueue dialogQueue, boolean demoOption, int flags, int kind) {
        this.app = app;
        this.dialogQueue = dialogQueue;
        this.demoOption = demoOption;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = D0.d_2.a0(this.flags | 1);
        switch (this.kind) {
            case 1:
                CaptureHelpers.wifiSettingsSection(this.app, this.dialogQueue, this.demoOption, (D0.p_2) composer, flags);
                break;
            default:
                CaptureHelpers.obdConnectionSection(this.app, this.dialogQueue, this.demoOption, (D0.p_2) composer, flags);
                break;
        }
        return q4.n_2.a;
    }
}
