/*
 * Calls AppUtilKt.weightedList with the captured controller, modifier and two flag values, taking
 * the D0.p_2 from the first argument; three variants exist, but each one makes the same call.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;
import E4.Function2;
import q4.Unit;

public final class GroupContent implements Function2 {
    public final int variant;
    public final AppController controller;
    public final P0.p_2 modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * The third parameter is kept as changed and the fourth as defaultFlags, while the last one
     * selects the variant.
     */
    public GroupContent(AppController appController, P0.p_2 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.controller = appController;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 of changed is forced on before the value goes through D0.d_2.a0, so a
                // changed of 4 enters as 5; defaultFlags is passed unchanged.
                int updatedFlags = D0.d_2.a0(this.changed | 1);
                AppUtilKt.weightedList(this.controller, this.modifier, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = D0.d_2.a0(this.changed | 1);
                AppUtilKt.weightedList(this.controller, this.modifier, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                D0.p_2 composer3 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = D0.d_2.a0(this.changed | 1);
                AppUtilKt.weightedList(this.controller, this.modifier, composer3, updatedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
