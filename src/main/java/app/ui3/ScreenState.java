/*
 * Groups two state holders, created from null and from 0.
 */
package app.ui3;

public final class ScreenState {
    public final D0.i0_2 orientation = D0.d_2.M(null, D0.V_2.U);
    public final D0.f0_2 counter = D0.d_2.L(0);
}
