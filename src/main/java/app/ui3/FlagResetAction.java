/*
 * Zero-argument action whose mode, fixed at construction, selects one write to a single Compose
 * MutableState: false, true, null, a fixed string, the negation of its current Boolean, or a true
 * or false pending flag through FileIo.setPending. The type the state must accept therefore
 * depends on the mode: Boolean for most, nullable for the clearing modes, String for one. Every
 * branch returns Unit.
 */
package app.ui3;

import java.util.List;

public final class FlagResetAction implements E4.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public FlagResetAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        // Any mode outside 0 to 28, including negative values, falls to the default branch and
        // stores true.
        switch (mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // unused read; only initializes CarSessionUi
                List list = CarSessionUi.comparisonLabels;
                mutableState.setValue(null);
                return unit;
            case 2:
                // Modes 2 and 4 both pass true, and modes 3 and 5 both pass false; the state is
                // not read first.
                app.io.FileIo.setPending(mutableState, true);
                return unit;
            case 3:
                app.io.FileIo.setPending(mutableState, false);
                return unit;
            case 4:
                app.io.FileIo.setPending(mutableState, true);
                return unit;
            case 5:
                app.io.FileIo.setPending(mutableState, false);
                return unit;
            case 6:
                // Toggle: the current value is unboxed, so the state must already hold a Boolean;
                // null throws NullPointerException and any other type throws ClassCastException.
                // Example: true becomes false. Modes 22, 24 and 25 repeat this.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // Modes 13, 14, 15 and 23 clear the state to null, so code reading it must accept
                // null.
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // The only mode that stores a String, so the state given with mode 19 must accept
                // that type.
                mutableState.setValue("__sem_pista__");
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 25:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                // unused read; only initializes RunLogChartKt
                List list2 = RunLogChartKt.palette;
                mutableState.setValue(null);
                return unit;
            default:
                // The default writes true, the same as modes 7, 9, 12, 17, 20 and 26.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
