package I3;

/**
 * App lambdas that R8 grouped under the minified name I3.p_2; kind picks which one, target is
 * what it captured. 7: "Tentar de novo" of a screen loaded through a ScreenState (target): the
 * failed result is cleared and the counter the loader is keyed on moves on, so it loads again.
 * 10: the iterator factory of a sequence over a list (target), as LapComponents builds it.
 */
public final class p_2 implements E4.a_2 {
    public final int kind;
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7: {
                app.ui3.ScreenState state = (app.ui3.ScreenState) this.target;
                state.orientation.setValue(null);
                state.counter.l(state.counter.k() + 1);
                return q4.n_2.a;
            }
            default:
                return ((Iterable) this.target).iterator();
        }
    }
}
