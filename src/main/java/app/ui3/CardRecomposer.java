package app.ui3;

/**
 * Recomposes LapComponents.bestLapCard (kind 1) with the arguments it was drawn with; the changed
 * flags are the original ones with bit 0 set.
 */
public final class CardRecomposer implements E4.e_2 {
    public final Double bestTime;
    public final boolean reference;
    public final E4.a_2 onClick;
    public final int changed;
    public final int kind;

    public CardRecomposer(Double bestTime, boolean reference, E4.a_2 onClick, int changed, int kind) {
        this.bestTime = bestTime;
        this.reference = reference;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        LapComponents.bestLapCard(this.bestTime, this.reference, this.onClick, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
