/*
 * Picks which action and label to hand to A0.N0_2.e from the current state. If statusState holds a
 * string, the stored content action is passed with ActionKeys.keyClear. Otherwise useSheet chooses
 * between a LaunchJob, labelled through ButtonLabelLambda2 over pendingState, and a
 * ReportTimeEmailAction labelled ActionKeys.keyLoad.
 */
package app.ui3;

import android.content.Context;

import app.io.FileIo;
import app.race.RankingEntry;
import app.telemetry.AppController;

public final class VideoUploadScreen implements E4.e_2 {
    public final E4.a_2 content;
    public final boolean useSheet;
    public final T4.c_2 coroutineScope;
    public final AppController scope;
    public final RankingEntry uploader;
    public final boolean isEnabled;
    public final boolean showProgress;
    public final String videoId;
    public final Context appContext;
    public final D0.b0_2 statusState;
    public final D0.b0_2 pendingState;
    public final D0.b0_2 titleState;
    public final D0.b0_2 messageState;
    public final D0.b0_2 errorState;

    public VideoUploadScreen(E4.a_2 action, boolean z, T4.c_2 coroutineScope, AppController appController, RankingEntry rankingEntry, boolean z2, boolean z3, String str, Context context, D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, D0.b0_2 mutableState4, D0.b0_2 mutableState5) {
        this.content = action;
        this.useSheet = z;
        this.coroutineScope = coroutineScope;
        this.scope = appController;
        this.uploader = rankingEntry;
        this.isEnabled = z2;
        this.showProgress = z3;
        this.videoId = str;
        this.appContext = context;
        this.statusState = mutableState;
        this.pendingState = mutableState2;
        this.titleState = mutableState3;
        this.messageState = mutableState4;
        this.errorState = mutableState5;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        // When the low two bits of the flag argument equal 2 and composer.C() is true,
        // composer.P() is the only call made.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else if ((String) this.statusState.getValue() != null) {
            // Each composer.V call in this method is followed in the same branch by one
            // composer.q(false), with inner pairs closed before outer ones.
            composer.V(167725725);
            L0.a_2 label = ActionKeys.keyClear;
            A0.N0_2.e(this.content, null, false, null, null, null, label, composer, 805306368, 510);
            composer.q(false);
        } else {
            D0.V_2 emptyValue = D0.l_2.a;
            if (this.useSheet) {
                composer.V(167728481);
                composer.V(167728723);
                T4.c_2 coroutineScope = this.coroutineScope;
                // The changed flag ORs the checks on coroutineScope, scope and uploader. The
                // object from composer.L() is reused unless a check is true or it is D0.l_2.a; in
                // that case a new LaunchJob is built and given to composer.f0.
                boolean changed = composer.i(coroutineScope) | composer.i(this.scope) | composer.g(this.uploader);
                Object it = composer.L();
                if (changed || it == emptyValue) {
                    LaunchJob job = new LaunchJob(coroutineScope, this.pendingState, this.titleState, this.scope, this.uploader, this.messageState, this.errorState, this.statusState);
                    composer.f0(job);
                    it = job;
                }
                E4.a_2 onClick = (E4.a_2) it;
                composer.q(false);
                // The third argument is true only when the pendingState flag is false and
                // isEnabled is false. Pending false with isEnabled false gives true, while either
                // being true gives false.
                A0.N0_2.e(onClick, null, !FileIo.readFlag(this.pendingState) && !this.isEnabled, null, null, null,
                        L0.f_2.b(-677298156, new ButtonLabelLambda2(this.pendingState, 6), composer), composer, 805306368, 506);
                composer.q(false);
            } else {
                composer.V(167750435);
                composer.V(167750727);
                // Same reuse rule as the sheet branch, but checked on six inputs, since
                // showProgress, uploader, videoId, scope, appContext and content all go into
                // ReportTimeEmailAction.
                boolean changed = composer.h(this.showProgress) | composer.g(this.uploader) | composer.g(this.videoId) | composer.i(this.scope) | composer.i(this.appContext) | composer.g(this.content);
                Object params = composer.L();
                if (changed || params == emptyValue) {
                    ReportTimeEmailAction action = new ReportTimeEmailAction(this.uploader, this.showProgress, this.videoId, this.appContext, this.content, this.messageState, this.errorState, this.scope, this.titleState);
                    composer.f0(action);
                    params = action;
                }
                E4.a_2 onClick = (E4.a_2) params;
                composer.q(false);
                // Here the third argument depends only on isEnabled, with no pendingState check.
                A0.N0_2.e(onClick, null, !this.isEnabled, null, null, null, ActionKeys.keyLoad, composer, 805306368, 506);
                composer.q(false);
            }
        }
        return q4.n_2.a;
    }
}
