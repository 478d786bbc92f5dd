/*
 * Draws one of four icon buttons through A0.N0_2.e, chosen by kind. Each kind uses a different
 * icon and computes the third argument from checked. Kind 0 wraps onToggle in a remembered
 * UnitActionWrapper and passes true when checked holds null. Kinds 1, 2 and any other kind pass
 * onToggle directly, together with the negation of a Boolean read from checked.
 */
package app.ui3;

import app.gopro.UnitActionWrapper;

public final class SwitchItem implements E4.e_2 {
    public final int kind;
    public final E4.a_2 onToggle;
    public final D0.b0_2 checked;

    /**
     * What checked must hold depends on kind: a String for kind 0 and a Boolean for every other
     * kind. Any other content fails the cast.
     */
    public SwitchItem(E4.a_2 action, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.onToggle = action;
        this.checked = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D0.p_2 composer4 = (D0.p_2) obj;
                int i4 = ((Number) obj2).intValue();
                // When the low two flag bits equal 2 and C() is true, P() is called and no button
                // is drawn on that pass.
                if ((i4 & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    composer4.V(404862054);
                    E4.a_2 action = onToggle;
                    boolean changed = composer4.g(action);
                    Object rememberedValue = composer4.L();
                    // The wrapper is rebuilt only when the action changes or nothing is remembered
                    // yet, so repeated passes hand the button the same click object.
                    if (changed || rememberedValue == D0.l_2.a) {
                        rememberedValue = new UnitActionWrapper(action, 1);
                        composer4.f0(rememberedValue);
                    }
                    E4.a_2 wrappedOnClick = (E4.a_2) rememberedValue;
                    composer4.q(false);
                    // The third argument is true only while checked holds null.
                    A0.N0_2.e(wrappedOnClick, null, (String) checked.getValue() == null, null, null, null, FormComposables.sectionHeader, composer4, 805306368, 506);
                }
                return q4.n_2.a;
            case 1:
                D0.p_2 composer = (D0.p_2) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The value is unboxed before negation, so checked must not hold null for this
                    // kind.
                    boolean v = !(Boolean) checked.getValue();
                    L0.a_2 icon = SessionConstants.primaryIcon;
                    A0.N0_2.e(onToggle, null, v, null, null, null, icon, composer, 805306368, 506);
                }
                return q4.n_2.a;
            case 2:
                D0.p_2 composer2 = (D0.p_2) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    boolean v2 = !(Boolean) checked.getValue();
                    L0.a_2 icon = SessionConstants.secondaryIcon;
                    A0.N0_2.e(onToggle, null, v2, null, null, null, icon, composer2, 805306368, 506);
                }
                return q4.n_2.a;
            // Any kind other than 0 to 2 lands here and uses ToggleDefaults.secondary.
            default:
                D0.p_2 composer3 = (D0.p_2) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    boolean v3 = !(Boolean) checked.getValue();
                    L0.a_2 icon = ToggleDefaults.secondary;
                    A0.N0_2.e(onToggle, null, v3, null, null, null, icon, composer3, 805306368, 506);
                }
                return q4.n_2.a;
        }
    }
}
