package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

/**
 * Restart lambda of CaptureHelpers.sessionsSection: draws the section again with the same
 * arguments. Kind 0 is set on its early return, kind 1 at its end; both redraw the same way.
 */
public final class SessionsRestart implements E4.e_2 {
    public final AppController app;
    public final boolean hideIfAllSaved;
    public final Object key;
    public final E4.a_2 onOpen;
    public final int flags;
    public final int defaults;
    public final int kind;

    public SessionsRestart(AppController app, boolean hideIfAllSaved, Object key, E4.a_2 onOpen, int flags, int defaults, int kind) {
        this.app = app;
        this.hideIfAllSaved = hideIfAllSaved;
        this.key = key;
        this.onOpen = onOpen;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        CaptureHelpers.sessionsSection(this.app, this.hideIfAllSaved, this.key, this.onOpen, (D0.p_2) composer, D0.d_2.a0(this.flags | 1), this.defaults);
        return q4.n_2.a;
    }
}
