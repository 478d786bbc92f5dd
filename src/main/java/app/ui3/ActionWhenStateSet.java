/*
 * Wraps an action so that invoke runs it only when a shared state allows it, and mode chooses the
 * check; every mode returns Unit. Mode 0 runs the action when the state holds a null String. Modes
 * 1, 2, 3 and the default run it when the state holds false. Mode 5 asks FileIo.readFlag. Mode 4
 * always runs it after resetting the state.
 */
package app.ui3;

import app.io.FileIo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWhenStateSet implements E4.Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ D0.b0_2 state;

    public /* synthetic */ ActionWhenStateSet(Function0 action, D0.b0_2 mutableState, int i) {
        this.mode = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        D0.b0_2 mutableState = this.state;
        Function0 action2 = this.action;
        switch (i) {
            case 0:
                // The value is cast to String, so in this mode the state must hold a String or
                // null, and any non-null text suppresses the action.
                if (((String) mutableState.getValue()) == null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                // The flag is written false before the action runs, so the action already sees the
                // cleared state.
                mutableState.setValue(Boolean.FALSE);
                action2.invoke();
                return Unit.INSTANCE;
            case 5:
                if (!FileIo.readFlag(mutableState)) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
