/*
 * Two-argument composable callback that keeps a controller, dialog queue, race state, a flag and
 * an action. On f it forwards them, with the composer, to DragScreenKt.speedSourceSection.
 */
package app.ui3;

import app.telemetry.AppController;
import app.telemetry.RaceState;

public final class SessionBlock implements E4.e_2 {
    public final AppController $tab;
    public final DialogQueue $animate;
    public final RaceState $nav;
    public final boolean $solver;
    public final E4.a_2 $context;
    public final int $flags;

    public SessionBlock(AppController dVar, DialogQueue kVar, RaceState g, boolean z, E4.a_2 action, int i) {
        this.$tab = dVar;
        this.$animate = kVar;
        this.$nav = g;
        this.$solver = z;
        this.$context = action;
        this.$flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 bVar = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        // $flags is passed with bit 0 set through D0.d_2.a0. The Integer argument is only
        // null-checked by getClass and otherwise ignored.
        int changed = D0.d_2.a0(this.$flags | 1);
        DragScreenKt.speedSourceSection(this.$tab, this.$animate, this.$nav, this.$solver, this.$context, bVar, changed);
        return q4.n_2.a;
    }
}
