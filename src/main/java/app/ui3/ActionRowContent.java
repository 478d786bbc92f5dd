/*
 * Shows one of two panels for the controller: variant 0 calls ControllerPanel.show and any other
 * value calls AppPanel.show, each with the composer and the flag value from D0.d_2.a0(1).
 */
package app.ui3;

import app.telemetry.AppController;
import common.ControllerPanel;
import panels.AppPanel;

public final class ActionRowContent implements E4.e_2 {
    public final int variant;
    public final AppController controller;

    public ActionRowContent(AppController controller, int changedFlags, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int i = variant;
        D0.p_2 composer = (D0.p_2) o;
        ((Integer) o1).getClass();
        switch (i) {
            case 0:
                {
                    int flags = D0.d_2.a0(1);
                    AppController appController = controller;
                    ControllerPanel.show(appController, composer, flags);
                    return q4.n_2.a;
                }
            default:
                {
                    int flags2 = D0.d_2.a0(1);
                    AppController appController2 = controller;
                    AppPanel.show(appController2, composer, flags2);
                    return q4.n_2.a;
                }
        }
    }
}
