/*
 * Keeps the arguments of one betaNotice call so it can be drawn again with them. The composer
 * arrives with each call.
 */
package app.ui3;

/** Restart lambda of GpsScreens.betaNotice: draws the notice again with the same arguments. */
public final class BetaNoticeRestart implements E4.e_2 {
    public final int changed;
    public final int defaults;
    public final boolean atEnd;

    public BetaNoticeRestart(int changed, int defaults, boolean atEnd) {
        this.changed = changed;
        this.defaults = defaults;
        this.atEnd = atEnd;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The saved changed flags are passed on with their lowest bit set.
        GpsScreens.betaNotice(D0.d_2.a0(this.changed | 1), this.defaults, (D0.p_2) composer, this.atEnd);
        return q4.n_2.a;
    }
}
