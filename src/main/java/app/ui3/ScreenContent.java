/*
 * Stores the ten values that AppUtilKt.RaceContent needs. On each call of f, it passes them on
 * together with the first argument cast to D0.p_2.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class ScreenContent implements E4.e_2 {
    public final AppController theme;
    public final ConfirmCallback callbacks;
    public final SessionSummary session;
    public final ResultHolder uiState;
    public final DialogController dialogs;
    public final ContentHolder viewModel;
    public final boolean simulated;
    public final E4.a_2 onBack;
    public final boolean showDetails;
    public final E4.a_2 onConfirm;

    public ScreenContent(AppController appController, ConfirmCallback confirmCallback, SessionSummary sessionSummary, ResultHolder resultHolder, DialogController dialogController, ContentHolder contentHolder, boolean z, E4.a_2 onBack, boolean z2, E4.a_2 onConfirm, int i) {
        this.theme = appController;
        this.callbacks = confirmCallback;
        this.session = sessionSummary;
        this.uiState = resultHolder;
        this.dialogs = dialogController;
        this.viewModel = contentHolder;
        this.simulated = z;
        this.onBack = onBack;
        this.showDetails = z2;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object f(Object object, Object object2) {
        D0.p_2 composer = (D0.p_2) object;
        ((Integer) object2).getClass();
        // The last RaceContent argument comes from D0.d_2.a0 applied to a fixed constant, not from
        // the second argument. That argument only has to be a non-null Integer: any other type
        // fails the cast, and null makes getClass throw.
        int updated = D0.d_2.a0(805306881);
        AppUtilKt.RaceContent(this.theme, this.callbacks, this.session, this.uiState, this.dialogs, this.viewModel, this.simulated, this.onBack, this.showDetails, this.onConfirm, composer, updated);
        return q4.n_2.a;
    }
}
