/*
 * Draws one of three connection sections picked by mode, passing the stored controller, callback
 * and flag together with the composer taken from the first argument.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionEffect implements Function2 {

    public final int mode;

    public final AppController session;
    public final ConfirmCallback callback;

    public final boolean flag;

    public SessionEffect(AppController profile, ConfirmCallback onConnect, boolean canConnect, int changed, int mode) {
        this.mode = mode;
        this.session = profile;
        this.callback = onConnect;
        this.flag = canConnect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        D0.p_2 composer = (D0.p_2) p0;

        // The second argument is ignored. Mode 0 calls b_2.q, mode 1 the Wi-Fi settings section
        // and any other mode the OBD connection section, each with the same arguments plus
        // D0.d_2.a0(1).
        switch(mode) {
            case 0:
                android.support.v4.media.session.b_2.q(this.session, this.callback, this.flag, composer,
                        D0.d_2.a0(1));
                break;
            case 1:
                CaptureHelpers.wifiSettingsSection(this.session, this.callback, this.flag, composer, D0.d_2.a0(1));
                break;
            default:
                CaptureHelpers.obdConnectionSection(this.session, this.callback, this.flag, composer, D0.d_2.a0(1));
                break;
        }

        return Unit.INSTANCE;
    }

}
