/*
 * Repeats one of two EcuHelpers composables with the stored options, value, enabled flag and
 * onSelect callback. Variant 0 calls ParameterSelector, and every other variant calls
 * ParameterPicker with identical arguments. The change value passed to f is only checked for being
 * a non-null Integer; each branch passes D0.d_2.a0(1) instead.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.ecu.helpers.EcuHelpers;

public final class OptionChipGroup implements E4.e_2 {
    /**
     * Taken straight from the last constructor argument. Values 1 and 2, and any value outside 0
     * to 2, all lead to ParameterPicker.
     */
    public final int variant;
    public final ParameterInfo options;
    /**
     * Boxed, and passed to both helpers unchanged.
     */
    public final Long value;
    public final boolean enabled;
    public final E4.c_2 onSelect;

    public OptionChipGroup(ParameterInfo options, Long value, boolean enabled, E4.c_2 onSelect, int i, int variant) {
        this.variant = variant;
        this.options = options;
        this.value = value;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object changedObj) {
        D0.p_2 composer = (D0.p_2) obj;
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).getClass();
                int changed = D0.d_2.a0(1);
                EcuHelpers.ParameterSelector(this.options, this.value, this.enabled, this.onSelect, composer, changed);
                return q4.n_2.a;
            case 1:
                ((Integer) changedObj).getClass();
                int changed2 = D0.d_2.a0(1);
                EcuHelpers.ParameterPicker(this.options, this.value, this.enabled, this.onSelect, composer, changed2);
                return q4.n_2.a;
            case 2:
                ((Integer) changedObj).getClass();
                int changed3 = D0.d_2.a0(1);
                EcuHelpers.ParameterPicker(this.options, this.value, this.enabled, this.onSelect, composer, changed3);
                return q4.n_2.a;
            default:
                ((Integer) changedObj).getClass();
                int changed4 = D0.d_2.a0(1);
                EcuHelpers.ParameterPicker(this.options, this.value, this.enabled, this.onSelect, composer, changed4);
                return q4.n_2.a;
        }
    }
}
