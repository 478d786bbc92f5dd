/*
 * Forwards the stored controller, race state, sample and modifier, with the composer, to
 * android.support.v4.media.session.b_2.o. The second argument must be an Integer, but its value is
 * dropped. The flags passed on are D0.d_2.a0 of changedFlags with bit 0 set.
 */
package app.ui3;

import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.lap.FixedSample;

public final class MediaSessionContent implements E4.e_2 {
    public final AppController controller;
    public final RaceState raceState;
    public final FixedSample sample;
    public final P0.p_2 modifier;
    public final int changedFlags;

    public MediaSessionContent(AppController controller, RaceState raceState, FixedSample sample, P0.p_2 modifier, int changedFlags) {
        this.controller = controller;
        this.raceState = raceState;
        this.sample = sample;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = D0.d_2.a0(this.changedFlags | 1);
        android.support.v4.media.session.b_2.o(this.controller, this.raceState, this.sample, this.modifier, composer, flags);
        return q4.n_2.a;
    }
}
