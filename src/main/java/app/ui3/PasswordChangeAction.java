/*
 * Handles the two actions of a password form whose fields, error text, busy flag and outcome live
 * in shared state holders. The constructor sets the mode: both constructors take the same types in
 * a different order. Mode 0 checks the new password against its confirmation and submits a
 * ChangePasswordAction through AccountEditor.clearAndSubmit. Mode 1 launches a
 * SaveProfileCoroutine from the given context.
 */
package app.ui3;

import app.account.AccountEditor;
import app.telemetry.AppController;

public final class PasswordChangeAction implements E4.a_2 {
    public final int mode;
    public final D0.b0_2 newPassword;
    public final D0.b0_2 confirmPassword;
    public final D0.b0_2 errorMessage;
    public final D0.b0_2 submitting;
    public final AppController viewModel;
    public final D0.b0_2 oldPassword;
    public final T4.c_2 context;
    public final D0.b0_2 outcome;

    public PasswordChangeAction(D0.b0_2 inNewPassword, D0.b0_2 inConfirmPassword, D0.b0_2 inErrorMessage, D0.b0_2 inSubmitting, AppController inViewModel, D0.b0_2 inOldPassword, T4.c_2 inContext, D0.b0_2 inOutcome) {
        this.mode = 0;
        this.newPassword = inNewPassword;
        this.confirmPassword = inConfirmPassword;
        this.errorMessage = inErrorMessage;
        this.submitting = inSubmitting;
        this.viewModel = inViewModel;
        this.oldPassword = inOldPassword;
        this.context = inContext;
        this.outcome = inOutcome;
    }

    /**
     * Only this parameter order, with the context first, sets mode 1, so calling the other
     * constructor with the same holders switches the behaviour.
     */
    public PasswordChangeAction(T4.c_2 inContext, D0.b0_2 inNewPassword, D0.b0_2 inConfirmPassword, AppController inViewModel, D0.b0_2 inErrorMessage, D0.b0_2 inSubmitting, D0.b0_2 inOldPassword, D0.b0_2 inOutcome) {
        this.mode = 1;
        this.context = inContext;
        this.newPassword = inNewPassword;
        this.confirmPassword = inConfirmPassword;
        this.viewModel = inViewModel;
        this.errorMessage = inErrorMessage;
        this.submitting = inSubmitting;
        this.oldPassword = inOldPassword;
        this.outcome = inOutcome;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    String value = (String) this.newPassword.getValue();
                    // Both holders are read as strings. Only when F4.j_2.a returns false is the
                    // error text set and submitting set back to false, and then no
                    // ChangePasswordAction is built.
                    boolean areEqual = F4.j_2.a(value, (String) this.confirmPassword.getValue());
                    if (!areEqual) {
                        this.errorMessage.setValue("As duas senhas novas não batem.");
                        this.submitting.setValue(Boolean.FALSE);
                    } else {
                        ChangePasswordAction r0 = new ChangePasswordAction(this.viewModel, this.oldPassword, this.newPassword, this.confirmPassword, null);
                        // A mismatch never reaches AccountEditor, because the comparison above
                        // runs first.
                        AccountEditor.clearAndSubmit(this.context, this.outcome, this.errorMessage, this.submitting, r0);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    // In this mode the newPassword holder receives Boolean.TRUE and
                    // confirmPassword is cleared to "" before the job starts. SaveProfileCoroutine receives
                    // the holders in a different order from the fields.
                    this.newPassword.setValue(Boolean.TRUE);
                    this.confirmPassword.setValue("");
                    SaveProfileCoroutine job = new SaveProfileCoroutine(this.viewModel, this.errorMessage, this.submitting, this.oldPassword, this.outcome, this.confirmPassword, this.newPassword);
                    // In both branches, a() returns q4.n_2.a right after handing the work over.
                    O4.y_2.u(this.context, null, null, job, 3);
                    return q4.n_2.a;
                }
        }
    }
}
