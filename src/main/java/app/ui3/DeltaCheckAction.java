/*
 * Starts a session for a track through the view model's sessionManager. Mode 0 either starts at
 * once or sets result to TRUE and does not start. Mode 2 clears result and starts regardless. Mode
 * 1 only hands a new mode-0 action to viewModel.onResult, so the mode-0 decision runs whenever
 * that callback invokes it.
 */
package app.ui3;

import app.lap.ReferenceMode;
import app.lap.Track2;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import app.telemetry.SessionManager;

public final class DeltaCheckAction implements E4.a_2 {
    public final int mode;
    public final AppController viewModel;
    public final Track2 track;
    public final E4.a_2 check;
    public final D0.b0_2 result;

    public DeltaCheckAction(AppController inViewModel, Track2 inTrack, E4.a_2 inCheck, D0.b0_2 inResult, int inMode) {
        mode = inMode;
        this.viewModel = inViewModel;
        this.track = inTrack;
        this.check = inCheck;
        this.result = inResult;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    SessionManager sessionManager2 = this.viewModel.sessionManager;
                    // With no track the preference check is skipped and the session starts
                    // directly. The check value is read only when the start happens, so its
                    // current value is used.
                    if (this.track != null) {
                        AppPreferences settings = sessionManager2.settings;
                        // Ask first when the delta is shown on screen against a site reference that has no ranking lap
                        if (settings.prefs.getBoolean("deltaNaTela", true) && settings.getReference() == ReferenceMode.SITE && sessionManager2.findRankingLap(this.track) == null) {
                            this.result.setValue(Boolean.TRUE);
                        } else {
                            // The last argument here is 12, while the mode-2 path passes 4.
                            SessionManager.startSession$default(sessionManager2, this.track, (Boolean) this.check.a(), 12);
                        }
                    } else {
                        SessionManager.startSession$default(sessionManager2, this.track, (Boolean) this.check.a(), 12);
                    }
                    return q4.n_2.a;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = this.viewModel.onResult;
                    callback.invoke(new DeltaCheckAction(this.viewModel, this.track, this.check, this.result, 0));
                    return q4.n_2.a;
                }
            default:
                {
                    // Result is reset before the start, so this path always leaves it FALSE.
                    this.result.setValue(Boolean.FALSE);
                    boolean checked = (Boolean) this.check.a();
                    SessionManager.startSession$default(this.viewModel.sessionManager, this.track, checked, 4);
                    return q4.n_2.a;
                }
        }
    }
}
