/*
 * Keeps the eleven values of one lazyColumnContent call besides the composer and, each time f
 * runs, calls lazyColumnContent again with exactly those values plus the composer it is given.
 * Every field is final and set once in the constructor, so every call of f repeats the same grid
 * with the same arguments.
 */
package A0;

/**
 * The restart of CaptureHelpers.lazyColumnContent (minified A0.C_2; R8 merged the app's restart
 * lambda into this library class): composes the grid again with the same arguments.
 */
public final class C_2 implements E4.e_2 {
    public final P0.p_2 modifier;
    public final p0.w_2 state;
    public final p0.c_2 columns;
    public final n0.W_2 contentPadding;
    public final k0.m_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final n0.h_2 verticalArrangement;
    public final n0.f_2 horizontalArrangement;
    public final E4.c_2 content;
    public final int flags;
    public final int flags1;

    public C_2(P0.p_2 modifier, p0.w_2 state, p0.c_2 columns, n0.W_2 contentPadding, k0.m_2 flingBehavior, boolean userScrollEnabled,
            n0.h_2 verticalArrangement, n0.f_2 horizontalArrangement, E4.c_2 content, int flags, int flags1) {
        this.modifier = modifier;
        this.state = state;
        this.columns = columns;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // The composer arrives as Object and is cast to D0.p_2, so an argument of any other type
        // fails here with ClassCastException.
        app.capture.CaptureHelpers.lazyColumnContent(this.modifier, this.state, this.columns, this.contentPadding, this.flingBehavior,
                this.userScrollEnabled, this.verticalArrangement, this.horizontalArrangement, this.content, (D0.p_2) composer,
                D0.d_2.a0(this.flags | 1), D0.d_2.a0(this.flags1));
        // Answers q4.n_2.a whatever lazyColumnContent did.
        return q4.n_2.a;
    }
}
