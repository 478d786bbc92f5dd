/*
 * Handles the confirm step of an account form. It compares the password with its repeat and either
 * shows a mismatch message or marks the form done. In the second case it hands every field state
 * to a new AccountCreator, passed with the captured scope to O4.y_2.u. The AccountCreator receives
 * the same MutableState objects the form holds, not copies of their current values.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.telemetry.AppController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PasswordConfirmAction implements E4.Function0<Object> {
    public final MutableState zipState;

    public final MutableState emailState;
    /**
     * Holds the CoroutineScope given to the constructor; its only use is as the first argument of
     * O4.y_2.u.
     */
    public final CoroutineScope passwordFormState;
    public final MutableState addressState;
    public final MutableState cityState;
    public final AppController session;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState stateState;
    public final MutableState phoneState;
    public final MutableState loadingState;
    public final MutableState nameState;
    public final MutableState confirmState;
    public final MutableState doneState;

    public PasswordConfirmAction(CoroutineScope coroutineScope, MutableState<String> newPassword, MutableState<String> repeatPassword, MutableState<String> errorMsg, MutableState<Boolean> success, AppController appController, MutableState<String> fullName, MutableState<String> email, MutableState<String> phone, MutableState<String> street, MutableState<String> city, MutableState<String> state, MutableState<String> zip, MutableState<Boolean> saving) {
        this.passwordFormState = coroutineScope;
        this.passwordState = newPassword;
        this.confirmState = repeatPassword;
        this.errorState = errorMsg;
        this.doneState = success;
        this.session = appController;
        this.nameState = fullName;
        this.emailState = email;
        this.phoneState = phone;
        this.addressState = street;
        this.cityState = city;
        this.stateState = state;
        this.zipState = zip;
        this.loadingState = saving;
    }

    @Override
    public final Object invoke() {
        String repeatedPass = (String) this.passwordState.getValue();

        // Intrinsics.areEqual accepts nulls, so two null values count as a match while null
        // against empty text does not.
        boolean success = Intrinsics.areEqual(repeatedPass, (String) this.confirmState.getValue());
        if(!success) {
            // The message says, in Portuguese, that the two passwords do not match; doneState is
            // left untouched.
            this.errorState.setValue("As duas senhas n\u00e3o batem.");
        } else {
            // doneState and the cleared error are both set before the AccountCreator is built and
            // handed over.
            this.doneState.setValue(Boolean.TRUE);
            this.errorState.setValue("");
            O4.y_2.u(this.passwordFormState, null, null, new AccountCreator(this.session, this.nameState, this.emailState, this.phoneState, this.passwordState, this.addressState, this.cityState, this.stateState, this.zipState, this.loadingState, this.confirmState, this.errorState, this.doneState, null), 3);
        }

        return Unit.INSTANCE;
    }

}
