/*
 * Redraws the ECU speed-correction section by calling CaptureHelpers.ecuSpeedCorrectionSection
 * again with the stored controller and flags, on whichever composer f is handed.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;

/** Restart lambda of CaptureHelpers.ecuSpeedCorrectionSection (kind 0, the only one called). */
public final class SpeedCorrectionRestart implements E4.e_2 {
    public final AppController app;
    public final int flags;
    public final int kind;

    public SpeedCorrectionRestart(AppController app, int flags, int kind) {
        this.app = app;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The row is drawn with the stored flags, their lowest bit set and passed through
        // D0.d_2.a0, in place of the changed value f receives.
        CaptureHelpers.ecuSpeedCorrectionSection(this.app, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
