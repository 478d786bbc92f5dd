/*
 * Keeps one settings switch row's title, description, checked value, change callback and flags, so
 * that f can draw that same row again through CaptureHelpers.settingSwitchRow.
 */
package app.ui3;

import app.capture.CaptureHelpers;

/** Restart lambda of CaptureHelpers.settingSwitchRow: draws the row again with the same arguments. */
public final class SwitchRowRestart implements E4.e_2 {
    public final String title;
    public final String description;
    public final boolean checked;
    public final E4.c_2 aoMudar;
    public final int flags;

    public SwitchRowRestart(String title, String description, boolean checked, E4.c_2 aoMudar, int flags) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.aoMudar = aoMudar;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored flags, their lowest bit set and passed through D0.d_2.a0, stand in for the
        // changed value f receives.
        CaptureHelpers.settingSwitchRow(this.title, this.description, this.checked, this.aoMudar, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
