package app.ui3;

import app.telemetry.AppController;

/**
 * What runs once the driver confirms the demo-mode switch (ToggleDemoAction, kind 1): demo mode
 * goes on or off as asked; the flag is whether location is permitted (the settings screen's
 * demoOption), which tells the controller whether the phone's GPS runs outside demo mode.
 */
public final class DemoSwitchHandler implements E4.a_2 {
    public final int kind;
    public final boolean on;
    public final AppController controller;
    public final boolean flag;

    public DemoSwitchHandler(boolean on, AppController controller, boolean flag, int kind) {
        this.kind = kind;
        this.on = on;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        this.controller.applyDemoMode(this.on, this.flag);
        return q4.n_2.a;
    }
}
