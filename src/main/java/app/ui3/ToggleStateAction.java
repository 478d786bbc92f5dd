/*
 * A no-argument action that writes one state holder, with kind picking the write. It can flip a
 * Boolean, set TRUE, FALSE or null, store "privada", or store a new random PIN. a() always returns
 * the unit value. A kind not listed, such as a negative one or 29 and up, sets TRUE.
 */
package app.ui3;

import app.race.ApiClient;
import app.race.ApiParsersKt;

import java.util.List;
import java.util.Set;

public final class ToggleStateAction implements E4.a_2 {

    // Selects which of the state updates a() performs.
    public final int kind;

    public final D0.b0_2 state;

    /**
     * kind is not range-checked, so any int is accepted and an unknown one falls to the default
     * case.
     */
    public ToggleStateAction(D0.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        Object unit = q4.n_2.a;
        D0.b0_2 state = this.state;
        switch (this.kind) {
            case 0:
                // A flip reads the current value as a Boolean. A null value throws
                // NullPointerException on unboxing, and a non-Boolean value throws
                // ClassCastException. Kinds 0 to 4, 6 and 17 flip in the same way.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 1:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 2:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 3:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 4:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 7:
                // As in cases 12 and 27, reading GpsScreens.receiverOptions makes GpsScreens
                // initialize before the write.
                List list = GpsScreens.receiverOptions;
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                // Reading ApiClient.keys makes ApiClient initialize before a new PIN is
                // stored.
                Set set = ApiClient.keys;
                // Each call stores the result of a fresh newRandomPin call, so repeated runs can
                // store different PINs.
                state.setValue(ApiParsersKt.newRandomPin());
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 18:
                // This is the only case that stores a String, so this holder must not also be used
                // with a flip kind, which would throw ClassCastException.
                state.setValue("privada");
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Reading CarSessionUi.comparisonLabels makes CarSessionUi initialize before the write.
                // Case 28 does the same.
                List list2 = CarSessionUi.comparisonLabels;
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                List list3 = CarSessionUi.comparisonLabels;
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
