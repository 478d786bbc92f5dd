/*
 * Redraws the lap-choice dialog VideoStatusUi.VoltaSelector whenever the composer restarts it,
 * passing the same controller, session, label, starting lap, close action, status holder and set
 * that the first draw used.
 */
package app.ui3;

import java.util.Set;

import app.session3.SessionSummary;
import app.telemetry.AppController;

/** Restart lambda of VideoStatusUi.VoltaSelector: draws the dialog again with the same arguments. */
public final class DialogLambda2 implements E4.e_2 {
    public final AppController central;
    public final SessionSummary session;
    public final String label;
    public final Integer initialLap;
    public final E4.a_2 fecha;
    public final StatusState status;
    public final Set faltando;
    public final int changed;

    public DialogLambda2(AppController central, SessionSummary session, String label, Integer initialLap, E4.a_2 fecha, StatusState status, Set faltando, int changed) {
        this.central = central;
        this.session = session;
        this.label = label;
        this.initialLap = initialLap;
        this.fecha = fecha;
        this.status = status;
        this.faltando = faltando;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // The flags captured at the first draw get bit 0 set and are decoded by D0.d_2.a0, while
        // the changed argument that f receives is not read.
        VideoStatusUi.VoltaSelector(this.central, this.session, this.label, this.initialLap, this.fecha, this.status, this.faltando, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
