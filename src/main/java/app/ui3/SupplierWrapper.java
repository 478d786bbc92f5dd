/*
 * Returns state.k() on every call. kind is stored, but both branches do the same, so the result
 * never depends on it.
 */
package app.ui3;

public final class SupplierWrapper implements E4.a_2 {
    public final int kind;
    public final D0.e0_2 state;

    public SupplierWrapper(D0.e0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.state.k();
            default:
                return this.state.k();
        }
    }
}
