/*
 * Holds every argument that AppUtilKt.showRecordingSessions needs and forwards them in the same
 * order when invoked as a two-argument callback. f casts its first argument to D0.p_2 and passes
 * it on together with D0.d_2.a0 applied to the constant 513. The second argument to f is
 * type-checked but its value is not used.
 */
package app.ui3;

import app.diagnostics.LogState;
import app.io.AppUtilKt;
import app.telemetry.AppController;
import java.util.List;

public final class SettingsContent implements E4.e_2 {
    public final AppController value;
    public final DialogQueue settings;
    public final LogState callbacks;
    public final boolean logState;
    public final List onSave;
    public final boolean onDismiss;
    public final ContentHolder content;
    public final DialogController selected;
    public final StatusState modifier;
    public final E4.c_2 version;
    public final E4.e_2 onRefresh;
    public final E4.c_2 callback;

    public SettingsContent(AppController value, DialogQueue settings, LogState callbacks, boolean logState, List onSave, boolean onDismiss,
            ContentHolder content, DialogController selected, StatusState modifier, E4.c_2 version, E4.e_2 onRefresh, E4.c_2 callback,
            int changed) {
        this.value = value;
        this.settings = settings;
        this.callbacks = callbacks;
        this.logState = logState;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.content = content;
        this.selected = selected;
        this.modifier = modifier;
        this.version = version;
        this.onRefresh = onRefresh;
        this.callback = callback;
    }

    @Override
    public final Object f(Object $composer, Object $changed) {
        D0.p_2 composer = (D0.p_2) $composer;
        ((Integer) $changed).getClass();
        int $dirty = D0.d_2.a0(513);
        AppUtilKt.showRecordingSessions(this.value, this.settings, this.callbacks, this.logState, this.onSave, this.onDismiss, this.content,
                this.selected, this.modifier, this.version, this.onRefresh, this.callback, composer, $dirty);
        return q4.n_2.a;
    }
}
