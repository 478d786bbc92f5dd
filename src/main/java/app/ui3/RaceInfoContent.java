/*
 * Calls UiComponents.RaceInfo with every captured display argument and the composer it is given,
 * so the same call can run again with a new composer.
 */
package app.ui3;

public final class RaceInfoContent implements E4.e_2 {
    public final int changed;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final P0.p_2 modifier;
    public final boolean highlighted;
    public final String label;
    public final long time;
    public final long bestTime;
    public final int defaults;

    /**
     * Constructor order differs from field order: changed and defaults come last and are used only
     * in f, not as display values.
     */
    public RaceInfoContent(String title, String subtitle, String detail, P0.p_2 modifier, boolean highlighted, String label, long time, long bestTime, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.label = label;
        this.time = time;
        this.bestTime = bestTime;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        // changed is passed with its lowest bit set, e.g. 6 becomes 7, through D0.d_2.a0; the
        // second argument of f is only type-checked.
        int updatedChanged = D0.d_2.a0(this.changed | 1);
        UiComponents.RaceInfo(this.title, this.subtitle, this.detail, this.modifier, this.highlighted, this.label, this.time, this.bestTime, composer, updatedChanged, this.defaults);
        return q4.n_2.a;
    }
}
