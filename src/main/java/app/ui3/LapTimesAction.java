/*
 * Composable callback that forwards the stored race state, track, modifier and changed flags to
 * android.support.v4.media.session.b_2.j. Both kinds run the same call, so kind does not change
 * the output.
 */
package app.ui3;

import app.lap.Track2;
import app.telemetry.RaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LapTimesAction implements Function2 {
    public final int kind;
    public final RaceState raceState;
    public final Track2 track;
    public final P0.p_2 modifier;
    public final int changed;

    public LapTimesAction(RaceState raceState, Track2 track, P0.p_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.raceState = raceState;
        this.track = track;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        // The second argument is unboxed and discarded, but it must still be an Integer or the
        // cast fails before anything is drawn.
        D0.p_2 composer = (D0.p_2) object1;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is always forced on before the value passes through D0.d_2.a0; for
                // example, changed 6 becomes 7.
                int flags = D0.d_2.a0(changed | 1);
                android.support.v4.media.session.b_2.j(raceState, track, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = D0.d_2.a0(changed | 1);
                android.support.v4.media.session.b_2.j(raceState, track, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
