/*
 * Calls ObdAdapterScreens.saveAdapter with the stored preferences, controller, state holder and
 * two strings when invoked. The case indices differ only in checking: index 0 passes both strings
 * through checkNotNull first, while 1 and any other index hand them over as they are, possibly
 * null.
 */
package app.ui3;

import D0.MutableState;
import E4.Function0;
import F4.Intrinsics;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import q4.Unit;

public final class DispatchAction implements Function0 {
    public final int caseIndex;
    public final String firstArg;
    public final String secondArg;
    public final AppPreferences store;
    public final AppController viewModel;
    public final MutableState valueState;

    /**
     * The strings keep their order: str becomes the fourth argument of saveAdapter and str2 the
     * fifth.
     */
    public DispatchAction(String str, String str2, AppPreferences appPreferences, AppController appController, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = str;
        this.secondArg = str2;
        this.store = appPreferences;
        this.viewModel = appController;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                String str = this.firstArg;
                Intrinsics.checkNotNull(str);
                String str2 = this.secondArg;
                Intrinsics.checkNotNull(str2);
                ObdAdapterScreens.saveAdapter(this.store, this.viewModel, this.valueState, str, str2);
                return Unit.INSTANCE;
            case 1:
                ObdAdapterScreens.saveAdapter(this.store, this.viewModel, this.valueState, this.firstArg, this.secondArg);
                return Unit.INSTANCE;
            default:
                ObdAdapterScreens.saveAdapter(this.store, this.viewModel, this.valueState, this.firstArg, this.secondArg);
                return Unit.INSTANCE;
        }
    }
}
