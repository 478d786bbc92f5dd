/*
 * Redraws CaptureHelpers.connectionSection with the same app controller and dialog queue it was
 * first drawn with, whenever the composer restarts that section.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

/** Restart lambda of CaptureHelpers.connectionSection (kind 20, the only one called). */
public final class ConnectionRestart implements E4.e_2 {
    public final AppController app;
    public final DialogQueue dialogQueue;
    public final int flags;
    public final int kind;

    public ConnectionRestart(AppController app, DialogQueue dialogQueue, int flags, int kind) {
        this.app = app;
        this.dialogQueue = dialogQueue;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The flags saved at the first draw get bit 0 set before D0.d_2.a0 decodes them.
        CaptureHelpers.connectionSection(this.app, this.dialogQueue, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
