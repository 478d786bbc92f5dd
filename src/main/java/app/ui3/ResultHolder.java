/*
 * Holds one observable state, created from null with D0.V_2.U, which setState replaces.
 */
package app.ui3;

public final class ResultHolder {
    public final D0.i0_2 state = D0.d_2.M(null, D0.V_2.U);

    public final void setState(q4.g_2 value) {
        this.state.setValue(value);
    }
}
