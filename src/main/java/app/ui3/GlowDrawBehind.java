/*
 * Holds a color and a radius for a callback on Y0.d_2: it packs drawScope.L(radius) with
 * V0.f_2.b(drawScope.e()) through AccountEditor.pack and passes the result with color to Y0.d_2.O.
 */
package app.ui3;

import app.account.AccountEditor;

public final class GlowDrawBehind implements E4.c_2 {
    public final long color;
    public final float radius;

    public GlowDrawBehind(float radius, long color) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public final Object c(Object obj) {
        Y0.d_2 drawScope = (Y0.d_2) obj;
        F4.j_2.e(drawScope, "$this$drawBehind");
        long packed = AccountEditor.pack(drawScope.L(this.radius), V0.f_2.b(drawScope.e()));
        Y0.d_2.O(drawScope, this.color, 0L, packed, null, 120);
        return q4.n_2.a;
    }
}
