/*
 * When invoked, deletes one session through the controller's sessionRepository, using the
 * sessionId of the SessionSummary given at construction.
 */
package app.ui3;

import app.telemetry.AppController;
import app.session3.SessionSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction implements E4.Function0 {
    public final int mode;
    public final AppController viewModel;
    public final SessionSummary session;

    public RemoveItemAction(AppController viewModel, SessionSummary session, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.session = session;
    }

    public final Object invoke() {
        switch (this.mode) {
            // Both branches run the same delete, so the mode value does not change the outcome.
            case 0:
                this.viewModel.sessionRepository.delete(this.session.sessionId);
                return Unit.INSTANCE;
            default:
                this.viewModel.sessionRepository.delete(this.session.sessionId);
                return Unit.INSTANCE;
        }
    }
}
