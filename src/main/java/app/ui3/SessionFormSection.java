/*
 * Calls b_2.i with the stored controller and gpsStatus, the composer taken from p0, and flags
 * derived from the saved changed value. Every index value runs an identical branch, so index has
 * no effect on the result. p1 is unboxed, but its value is discarded.
 */
package app.ui3;

import D0.d_2;
import D0.p_2;
import E4.e_2;
import android.support.v4.media.session.b_2;
import app.account.GpsStatus;
import app.telemetry.AppController;
import q4.n_2;

/**
 * Chama de novo o bloco composable com o controlador e o estado guardados.
 */
public final class SessionFormSection implements e_2 {
    public final int index;
    public final AppController controller;
    public final GpsStatus gpsStatus;
    /**
     * Holds the flags given to the constructor. f sets bit 0 before handing the value to d_2.a0,
     * so, for example, a stored 4 is passed as 5.
     */
    public final int changed;

    /**
     * The third parameter is stored in changed and the fourth in index, the reverse of their field
     * order. Swapping them at a call site would silently change the flags that are passed on.
     */
    public SessionFormSection(AppController appController, GpsStatus gpsStatus, int i, int i2) {
        this.index = i2;
        this.controller = appController;
        this.gpsStatus = gpsStatus;
        this.changed = i;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        int i = this.index;
        p_2 composer = (p_2) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0: {
                // OR with 1 always sets the lowest bit. A changed value of 0 becomes 1, and 6
                // becomes 7, before d_2.a0 sees it.
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
            case 1: {
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
            case 2: {
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
            case 3: {
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
            case 4: {
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
            default: {
                int updateChangedFlags = d_2.a0(this.changed | 1);
                b_2.i(this.controller, this.gpsStatus, composer, updateChangedFlags);
                return n_2.a;
            }
        }
    }
}
