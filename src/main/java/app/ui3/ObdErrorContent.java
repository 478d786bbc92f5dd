package app.ui3;

import android.content.Context;

import app.io.FileIo;
import app.telemetry.AppController;

/**
 * Buttons under the "no connection with the OBD adapter" note (ObdScreenLambda kind 9): with the
 * phone's Bluetooth off, one that opens the Bluetooth settings, else one that tries the adapter
 * again; then one that opens the settings, where the data source is chosen, and one that leaves
 * the adapter for the phone alone (asking first during a session).
 */
public final class ObdErrorContent implements E4.f_2 {
    public final boolean bluetoothOff;
    public final Context context;
    public final ConfirmCallback navigator;
    public final DialogController dialogs;
    public final AppController controller;

    public ObdErrorContent(boolean bluetoothOff, Context context, ConfirmCallback navigator, DialogController dialogs, AppController controller) {
        this.bluetoothOff = bluetoothOff;
        this.context = context;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.controller = controller;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
            return q4.n_2.a;
        }
        AppController app = this.controller;
        if (this.bluetoothOff) {
            UiComponents.actionButton("Ligar o Bluetooth", null, false, true, true, E4.a_2.of(new SettingsIntents(this.context, 6)), composer, 0, 2);
        } else {
            UiComponents.actionButton("Tentar de novo", null, false, true, true, E4.a_2.of(new ActionHandler3(app, 17)), composer, 0, 2);
        }
        UiComponents.actionButton("Trocar a fonte", null, false, false, true, new SessionActionHandler(this.navigator, 23), composer, 0, 2);
        DialogController dialogs = this.dialogs;
        UiComponents.actionButton("Usar só o celular", null, false, false, true,
                () -> {
                    FileIo.showConfirm(dialogs, app, "Usar só o celular", E4.a_2.of(new ActionHandler3(app, 2)));
                    return q4.n_2.a;
                }, composer, 0, 2);
        return q4.n_2.a;
    }
}
