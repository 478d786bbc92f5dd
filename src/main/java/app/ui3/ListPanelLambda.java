/*
 * Replays one call to android.support.v4.media.session.b_2.N with a Lap, a list, a flag, a
 * TextScale, a P0.p_2 and an E4.a_2 kept from construction. f casts its first argument to D0.p_2
 * and passes it after those six values, along with changed run through D0.d_2.a0. Its second
 * argument is not read.
 */
package app.ui3;

import java.util.List;

import app.lap.Lap;

public final class ListPanelLambda implements E4.e_2 {
    public final Lap session;
    public final List items;
    public final boolean enabled;
    public final TextScale state;
    public final P0.p_2 modifier;
    public final E4.a_2 onClick;
    public final int changed;

    public ListPanelLambda(Lap session2, List items2, boolean enabled2, TextScale style, P0.p_2 modifier2, E4.a_2 onClick2, int $changed) {
        this.session = session2;
        this.items = items2;
        this.enabled = enabled2;
        this.state = style;
        this.modifier = modifier2;
        this.onClick = onClick2;
        this.changed = $changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        // OR 1 keeps every bit already in changed and sets the lowest: 6 becomes 7, and 7 stays 7.
        int $changed$iv = D0.d_2.a0(this.changed | 1);
        android.support.v4.media.session.b_2.N(this.session, this.items, this.enabled, this.state, this.modifier, this.onClick, composer, $changed$iv);
        return q4.n_2.a;
    }
}
