/*
 * Adapts a two-argument callback to RunLogChartKt.RunLogScreen: f casts its first argument to
 * D0.p_2 and passes it with the stored Playlist and D0.d_2.a0(1), and its second argument is not
 * read.
 */
package app.ui3;

public final class ButtonLambda implements E4.e_2 {
    public final int kind;
    public final Playlist model;

    public ButtonLambda(Playlist model2, int changed, int kind) {
        this.kind = kind;
        this.model = model2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                // The value passed on comes from the constant 1 alone, so it is the same on every
                // call.
                int $changed$iv = D0.d_2.a0(1);
                RunLogChartKt.RunLogScreen(model, composer, $changed$iv);
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer2 = (D0.p_2) obj;
                int $changed$iv2 = D0.d_2.a0(1);
                RunLogChartKt.RunLogScreen(model, composer2, $changed$iv2);
                return q4.n_2.a;
            }
        }
    }
}
