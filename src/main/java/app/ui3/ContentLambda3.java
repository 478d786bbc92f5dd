/*
 * Replays one call to GpsScreens.showBetaNotice: f casts its first argument to D0.p_2 and passes
 * it along with level, changed and enabled.
 */
package app.ui3;

public final class ContentLambda3 implements E4.e_2 {
    public final boolean enabled;
    public final int level;
    public final int changed;

    public ContentLambda3(int level, int changed, boolean enabled) {
        this.enabled = enabled;
        this.level = level;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        // OR 1 sets the lowest bit before D0.d_2.a0 is applied: level 4 gives 5, and 5 stays 5.
        int $changed$iv = D0.d_2.a0(this.level | 1);
        GpsScreens.showBetaNotice($changed$iv, this.changed, composer, this.enabled);
        return q4.n_2.a;
    }
}
