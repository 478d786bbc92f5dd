/*
 * Forwards L0 calls to the launcher held by a LauncherHolder and fails when none is set.
 */
package ui.util;

import q4.n_2;

public final class LauncherCallbackHolder extends android.support.v4.media.session.b_2 {
    public final LauncherHolder launcherHolder;

    public LauncherCallbackHolder(LauncherHolder launcher) {
        this.launcherHolder = launcher;
    }

    public final void L0(Object value) {
        Object result;

        f.g_2 launcher = this.launcherHolder.launcher;
        if (launcher != null) {
            launcher.L0(value);
            result = n_2.a;
        } else {
            result = null;
        }

        // A null launcher leaves result null, so the call throws IllegalStateException instead of
        // doing nothing.
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
