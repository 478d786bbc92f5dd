/*
 * Draws the body of the external receiver card by handing GpsStatusPanel the card's column scope,
 * the composer and everything the screen captured: the receiver, whether it is in use, the
 * reading's age, the two states, the controller, the settings and the chosen address. The class
 * only carries these values into e.
 */
package app.ui3;

import app.account.ChosenReceiver;
import app.session3.AppPreferences;
import app.telemetry.AppController;

/**
 * Content of the external GPS receiver card in GpsScreens: the receiver's status panel
 * (GpsStatusPanel) drawn in the card's column with the arguments the screen captured.
 */
public final class ReceiverCardContent implements E4.f_2 {
    public final ChosenReceiver receiver;
    public final boolean usingExternal;
    public final Double age;
    public final D0.b0_2 statusState;
    public final D0.b0_2 receiverState;
    public final AppController appController;
    public final AppPreferences settings;
    public final D0.b0_2 chosenAddress;

    public ReceiverCardContent(ChosenReceiver receiver, boolean usingExternal, Double age, D0.b0_2 statusState, D0.b0_2 receiverState,
            AppController appController, AppPreferences settings, D0.b0_2 chosenAddress) {
        this.receiver = receiver;
        this.usingExternal = usingExternal;
        this.age = age;
        this.statusState = statusState;
        this.receiverState = receiverState;
        this.appController = appController;
        this.settings = settings;
        this.chosenAddress = chosenAddress;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed flags masked by 0x11 equal 16 and composer.C() returns true,
        // composer.P() runs and nothing is drawn; with changed 17 or 0 the panel is always drawn.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            // Only changed & 0xe goes on to the panel, so changed 0x16 passes 0x6.
            GpsStatusPanelKt.GpsStatusPanel((androidx.compose.foundation.layout.ColumnScope) scope, this.receiver, this.usingExternal, this.age,
                    this.statusState, this.receiverState, this.appController, this.settings, this.chosenAddress, composer, changed & 0xe);
        }
        return q4.n_2.a;
    }
}
