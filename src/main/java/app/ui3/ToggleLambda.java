/*
 * Zero-argument callbacks whose kind picks an action on owner, each driven by the captured enabled
 * flag. Kind 2 passes onResult a new kind-3 instance with the same owner and flag, so startSession
 * runs only when onResult invokes it.
 */
package app.ui3;

import app.telemetry.AppController;
import app.telemetry.SessionManager;

public final class ToggleLambda implements E4.a_2 {
    public final int kind;
    public final Object owner;
    public final boolean enabled;

    public ToggleLambda(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override // E4.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                AppController appController = (AppController) this.owner;
                // The inverse of enabled is handed to k(null, ...) on an R4.W_2 wrapping
                // warningFlow.
                Boolean valueOf = !this.enabled;
                R4.W_2 mutableStateFlow = new R4.W_2(appController.warningFlow);
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, valueOf);
                return q4.n_2.a;
            case 1:
                // Returns a boxed Boolean instead of q4.n_2.a, true only when isRecordVideo() and
                // enabled are both true.
                return ((AppController) this.owner).settings.isRecordVideo() && this.enabled;
            case 2:
                AppController appController2 = (AppController) this.owner;
                appController2.onResult.invoke(new ToggleLambda(3, appController2, this.enabled));
                return q4.n_2.a;
            case 3:
                AppController appController3 = (AppController) this.owner;
                boolean ready = appController3.settings.isRecordVideo() && this.enabled;
                // Passes the same isRecordVideo() && enabled value that kind 1 returns, with null
                // and 8 as the other arguments.
                SessionManager.startSession(appController3.sessionManager, null, ready, 8);
                return q4.n_2.a;
            default:
                // Covers kind 4 and any other value; owner must then be an E4.c_2, and it receives
                // !enabled.
                Boolean valueOf2 = !this.enabled;
                ((E4.c_2) this.owner).c(valueOf2);
                return q4.n_2.a;
        }
    }
}
