package app.ui3;

/** Restart lambda of VideoStatusUi.StatusText: draws the text again with the same arguments. */
public final class StatusTextRestart implements E4.e_2 {
    public final String text;
    public final long color;
    public final E4.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    /** kind is the merged class's selector; its only call site passes 0. */
    public StatusTextRestart(String text, long color, E4.a_2 onClick, int changed, int defaults, int kind) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        VideoStatusUi.StatusText(this.text, this.color, this.onClick, (D0.p_2) composer, D0.d_2.a0(this.changed | 1), this.defaults);
        return q4.n_2.a;
    }
}
