/*
 * Adapts a two-argument callback into one call of b_2.c with the stored controller and modifier,
 * passing the first argument on as a D0.p_2 and only unboxing the second.
 */
package app.ui3;

import app.telemetry.AppController;
import E4.Function2;
import q4.Unit;

public final class ActionContent2 implements Function2 {
    public final int variant;
    public final AppController controller;
    public final P0.p_2 modifier;

    public ActionContent2(AppController appController, P0.p_2 modifier, int i, int i2) {
        this.variant = i2;
        this.controller = appController;
        this.modifier = modifier;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches run the same code, so variant does not change the result, and the flag
        // argument is the fixed D0.d_2.a0(1) rather than anything derived from a field.
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.c(this.controller, this.modifier, composer, D0.d_2.a0(1));
                return Unit.INSTANCE;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.c(this.controller, this.modifier, composer2, D0.d_2.a0(1));
                return Unit.INSTANCE;
        }
    }
}
