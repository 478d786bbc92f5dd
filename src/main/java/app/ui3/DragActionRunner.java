/*
 * Holds every argument of a GpsScreens.saveExternalGps call in fields and makes that call when
 * run() is invoked. The caseIndex only decides whether the two leading texts are checked before
 * the call.
 */
package app.ui3;

import app.session3.AppPreferences;
import app.telemetry.AppController;
import base.Unit;
import functions.Action;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class DragActionRunner implements Action {
    public final int caseIndex;
    /**
     * Both state holders are cast to D0.b0_2 when passed on, so a value of another type makes
     * run() fail with ClassCastException.
     */
    public final MutableState callbackA;
    public final MutableState callbackB;
    public final String text1;
    public final String text2;
    public final AppPreferences config;
    public final String text3;
    public final String text4;
    public final AppController vehicle;

    public DragActionRunner(String text1, String text2, AppPreferences config, String text3, String text4, AppController vehicle, MutableState callbackA, MutableState callbackB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text1 = text1;
        this.text2 = text2;
        this.config = config;
        this.text3 = text3;
        this.text4 = text4;
        this.vehicle = vehicle;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final Object run() {
        switch (caseIndex) {
            case 0:
                // Case 0 runs checkNotNull on text1 and text2 before the call, and the default
                // case passes them as they are. In both cases text1 and text2 go last, after
                // config, text3, text4, the controller and both states.
                String daysString = this.text1;
                Intrinsics.checkNotNull(daysString);
                String external = this.text2;
                Intrinsics.checkNotNull(external);
                GpsScreens.saveExternalGps(this.config, this.text3, this.text4, this.vehicle, (D0.b0_2) this.callbackA, (D0.b0_2) this.callbackB, daysString, external);
                return Unit.INSTANCE;
            default:
                GpsScreens.saveExternalGps(this.config, this.text3, this.text4, this.vehicle, (D0.b0_2) this.callbackA, (D0.b0_2) this.callbackB, this.text1, this.text2);
                return Unit.INSTANCE;
        }
    }
}
