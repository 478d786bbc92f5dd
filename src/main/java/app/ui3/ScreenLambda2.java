/*
 * Adapts a two-argument call into android.support.v4.media.session.b_2.n, forwarding race state,
 * lap, both flags, callback and modifier, with the first argument as D0.p_2 and changed|1 through
 * D0.d_2.a0.
 */
package app.ui3;

import app.lap.Lap;
import app.telemetry.RaceState;

public final class ScreenLambda2 implements E4.e_2 {
    public final E4.a_2 callback;
    public final Lap lap;
    public final boolean flag1;
    public final boolean flag2;
    public final RaceState uiState;
    public final P0.p_2 modifier;

    public final int changed;
    public final int caseIndex;

    public ScreenLambda2(RaceState state, Lap lap, boolean flag1, boolean flag2, E4.a_2 callback, P0.p_2 modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = state;
        this.lap = lap;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so caseIndex does not change
        // the outcome.
        switch (this.caseIndex) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is always set in the value given to D0.d_2.a0; for example changed 6
                // becomes 7.
                int v2 = D0.d_2.a0(this.changed | 1);
                android.support.v4.media.session.b_2.n(this.uiState, this.lap, this.flag1, this.flag2, this.callback, this.modifier, composer, v2);
                return q4.n_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Integer) obj2).intValue();
                int v3 = D0.d_2.a0(this.changed | 1);
                android.support.v4.media.session.b_2.n(this.uiState, this.lap, this.flag1, this.flag2, this.callback, this.modifier, composer2, v3);
                return q4.n_2.a;

        }
    }
}
