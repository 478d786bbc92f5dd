/*
 * Clears the controller's dialogState to null when invoked; case 0 and every other index do the
 * same.
 */
package app.ui3;

import E4.Function0;
import q4.Unit;

public final class StateResetter implements Function0 {

    public final int caseIndex;public final DialogController state;
    public StateResetter(DialogController state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {case 0:state.dialogState.setValue(null);return Unit.INSTANCE;default:state.dialogState.setValue(null);return Unit.INSTANCE;}
    }

}
