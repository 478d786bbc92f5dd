/*
 * Draws one of three AccountEditor sections for the captured controller and account, choosing it
 * by variant and taking the D0.p_2 from the first argument. Variants 0 and 1 draw
 * EditAccountSection, 2 and 3 ProfileEditor, and 4 or any other value BlockedDriversSection.
 */
package app.ui3;

import app.account.AccountEditor;
import app.race.Conta;
import app.telemetry.AppController;
import E4.Function2;
import q4.Unit;

public final class OverlayContent implements Function2 {
    public final int variant;
    public final AppController controller;
    public final Conta account;
    public final int changed;

    /**
     * The third parameter becomes changed and the fourth selects the section; a variant of 7, for
     * instance, falls into the default branch.
     */
    public OverlayContent(AppController appController, Conta conta, int i, int i2) {
        this.variant = i2;
        this.controller = appController;
        this.account = conta;
        this.changed = i;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed and discarded; only the captured changed flags
                // reach the section.
                D0.p_2 composer = (D0.p_2) obj;
                ((Number) obj2).intValue();
                // Each branch sets bit 0 of changed before D0.d_2.a0, and only the target function
                // differs, so a new section needs its own case here.
                int updatedFlags = D0.d_2.a0(this.changed | 1);
                AccountEditor.EditAccountSection(this.controller, this.account, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = D0.d_2.a0(this.changed | 1);
                AccountEditor.EditAccountSection(this.controller, this.account, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                D0.p_2 composer3 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = D0.d_2.a0(this.changed | 1);
                AccountEditor.ProfileEditor(this.controller, this.account, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                D0.p_2 composer4 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags4 = D0.d_2.a0(this.changed | 1);
                AccountEditor.ProfileEditor(this.controller, this.account, composer4, updatedFlags4);
                return Unit.INSTANCE;
            case 4:
                D0.p_2 composer5 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags5 = D0.d_2.a0(this.changed | 1);
                AccountEditor.BlockedDriversSection(this.controller, this.account, composer5, updatedFlags5);
                return Unit.INSTANCE;
            default:
                D0.p_2 composer6 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags6 = D0.d_2.a0(this.changed | 1);
                AccountEditor.BlockedDriversSection(this.controller, this.account, composer6, updatedFlags6);
                return Unit.INSTANCE;
        }
    }
}
