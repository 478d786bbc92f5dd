/*
 * Adapts any action to one that discards its result: a() runs the delegate once and returns the
 * shared unit value. Every case, kinds 0 to 5 and the default, does the same thing.
 */
package app.gopro;

/** Runs the wrapped action and returns Unit, whatever the kind. */
public final class UnitActionWrapper implements E4.a_2 {
    /**
     * Only selects an identical branch, so any int is accepted with no change in behaviour.
     */
    public final int kind;
    public final E4.a_2 delegate;

    public UnitActionWrapper(E4.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The delegate's return value is dropped, so callers that need it must call the delegate
     * directly.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.delegate.a();
                return q4.n_2.a;
            case 1:
                this.delegate.a();
                return q4.n_2.a;
            case 2:
                this.delegate.a();
                return q4.n_2.a;
            case 3:
                this.delegate.a();
                return q4.n_2.a;
            case 4:
                this.delegate.a();
                return q4.n_2.a;
            case 5:
                this.delegate.a();
                return q4.n_2.a;
            default:
                this.delegate.a();
                return q4.n_2.a;
        }
    }
}
