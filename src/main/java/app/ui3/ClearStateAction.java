/*
 * Clears a visible flag and then forwards a stored string to a callback. a() sets visibleState to
 * FALSE, passes value to callback.c and returns q4.n_2.a.
 */
package app.ui3;

import java.util.List;

public final class ClearStateAction implements E4.a_2 {
    public final int variant;
    public final E4.c_2 callback;
    public final String value;
    public final D0.b0_2 visibleState;

    public ClearStateAction(E4.c_2 callback, String value, D0.b0_2 visibleState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        Object unit = q4.n_2.a;
        String str2 = value;
        E4.c_2 cb4 = callback;
        D0.b0_2 state1 = visibleState;
        switch (variant) {
            case 0:
                {
                    List labels = CarSessionUi.comparisonLabels;
                    // The flag is set before the callback runs, so anything reached from
                    // callback.c that reads visibleState already sees FALSE. The default branch
                    // takes the same two steps in the same order.
                    state1.setValue(Boolean.FALSE);
                    cb4.c(str2);
                    return unit;
                }
            default:
                {
                    state1.setValue(Boolean.FALSE);
                    cb4.c(str2);
                    return unit;
                }
        }
    }
}
