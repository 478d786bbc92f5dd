/*
 * Keeps the arguments of one drawing of the connection report dialog so that the Compose runtime
 * can call f to draw it again with the same app, source, text, loader and close callback.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

/** Restart lambda of CaptureHelpers.connectionStatusCard (the report dialog): draws it again with the same arguments. */
public final class ReportDialogRestart implements E4.e_2 {
    public final AppController app;
    public final String fonte;
    public final String text;
    public final E4.c_2 carrega;
    public final E4.c_2 aoFechar;
    public final int flags;

    public ReportDialogRestart(AppController app, String fonte, String text, E4.c_2 carrega, E4.c_2 aoFechar, int flags) {
        this.app = app;
        this.fonte = fonte;
        this.text = text;
        this.carrega = carrega;
        this.aoFechar = aoFechar;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is only unboxed; the redraw uses the stored flags with bit 0
        // set, passed through D0.d_2.a0.
        CaptureHelpers.connectionStatusCard(this.app, this.fonte, this.text, this.carrega, this.aoFechar, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
