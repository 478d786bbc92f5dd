/*
 * Callback that takes a draw scope and passes the stored colour, with a size built from two of the
 * scope's values, to Y0.d_2.O.
 */
package app.ui3;

import app.account.AccountEditor;

public final class BehindDrawer implements E4.c_2 {
    public final long $colour;

    public BehindDrawer(long j) {
        this.$colour = j;
    }

    @Override
    public final Object c(Object obj) {
        Y0.d_2 scope = (Y0.d_2) obj;
        F4.j_2.e(scope, "$this$drawBehind");
        long size = AccountEditor.packFloats(scope.L(1), V0.f_2.b(scope.e()));
        Y0.d_2.O(scope, this.$colour, 0L, size, null, 120);
        return q4.n_2.a;
    }
}
