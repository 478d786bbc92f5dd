package app.ui3;

import app.telemetry.AppController;

/**
 * Click on a car option in its dropdown (DropdownMenuContent kind 0, the tyre menu; kind 9): the
 * menu closes, the option's key becomes the shown choice and is stored as the car's tyre.
 */
public final class SelectOptionAction implements E4.a_2 {
    public final int kind;
    public final String key;
    public final AppController controller;
    public final D0.b0_2 menuOpen;
    public final D0.b0_2 selection;

    public SelectOptionAction(String key, AppController controller, D0.b0_2 menuOpen, D0.b0_2 selection, int kind) {
        this.kind = kind;
        this.key = key;
        this.controller = controller;
        this.menuOpen = menuOpen;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        this.menuOpen.setValue(Boolean.FALSE);
        this.selection.setValue(this.key);
        this.controller.settings.prefs.edit().putString("carroPneu", this.key).apply();
        return q4.n_2.a;
    }
}
