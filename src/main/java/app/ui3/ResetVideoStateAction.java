/*
 * Writes fixed or derived values into three state holders, picking the values by variant, and
 * returns q4.n_2.a.
 */
package app.ui3;

import java.util.List;

import app.session3.Profile;

public final class ResetVideoStateAction implements E4.a_2 {
    public final int variant;
    public final D0.b0_2 sourceState;
    public final D0.b0_2 textState;
    public final D0.b0_2 modeState;

    public ResetVideoStateAction(D0.b0_2 sourceState, D0.b0_2 textState, D0.b0_2 modeState, int variant) {
        this.variant = variant;
        this.sourceState = sourceState;
        this.textState = textState;
        this.modeState = modeState;
    }

    @Override
    public final Object a() {
        Object unit = q4.n_2.a;
        D0.b0_2 state3 = modeState;
        D0.b0_2 state1 = textState;
        String empty = "";
        D0.b0_2 state2 = sourceState;
        switch (variant) {
            case 0:
                // Variant 0 sets sourceState to TRUE and clears both text states to empty strings.
                state2.setValue(Boolean.TRUE);
                state1.setValue("");
                state3.setValue("");
                return unit;
            default:
                {
                    List labels = CarSessionUi.comparisonLabels;
                    // Any other variant reads sourceState as a Profile and copies its name into
                    // textState. When no profile is set it falls back to an empty string, and it
                    // then writes the fixed mode string renomear.
                    Profile profile = (Profile) state2.getValue();
                    state1.setValue(profile != null ? profile.name : empty);
                    state3.setValue("renomear");
                    return unit;
                }
        }
    }
}
