/*
 * Provides a zero-argument callback that writes into a shared mutable state chosen at
 * construction, with stepIndex picking which write happens. The same class serves many callers:
 * each one builds an instance with its own state and index, and invoke performs only the write for
 * that index, such as setting TRUE, FALSE, null or -1, flipping a Boolean, or calling a helper
 * with true or false.
 */
package app.ui3;

import java.util.List;

import E4.Function0;
import q4.Unit;

public final class StateSetter implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0–28 reaches the default and sets TRUE.
     */
    public final int stepIndex;
    public final D0.b0_2 state;

    /**
     * The state comes first and the index second, the reverse of the field order.
     */
    public StateSetter(D0.b0_2 mutableState, int i) {
        this.stepIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.a;
        D0.b0_2 mutableState = this.state;
        // Every case returns Unit after one write, so a caller cannot tell which branch ran.
        switch (this.stepIndex) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                // Flipping requires the state to hold a non-null Boolean; any other value makes
                // the cast or unboxing throw.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 11:
                // This branch stores an Integer rather than a Boolean or null.
                mutableState.setValue(-1);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Cases 14/15 and 18/19 hand the state and a flag to helpers instead of calling
                // setValue directly.
                D.g_2.w(mutableState, true);
                return unit;
            case 15:
                D.g_2.w(mutableState, false);
                return unit;
            case 16:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                I3.v_2.q(mutableState, true);
                return unit;
            case 19:
                I3.v_2.q(mutableState, false);
                return unit;
            case 20:
                mutableState.setValue(null);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                List list = VideoStatusUi.uploadStates;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                List list2 = VideoStatusUi.uploadStates;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                List list3 = VideoStatusUi.uploadStates;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 26:
                List list4 = VideoStatusUi.uploadStates;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
