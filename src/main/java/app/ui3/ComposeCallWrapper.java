/*
 * Re-runs a labeled input composable with the label, value, callback and flags captured at
 * construction. It takes the composer from the first argument and ignores the second; $kind 0
 * draws a checkbox and any other $kind draws a text field.
 */
package app.ui3;

import app.account.EditText;
import E4.Function2;
import q4.Unit;

public final class ComposeCallWrapper implements Function2 {
    public final int $kind;
    public final int changedFlags;
    public final E4.c_2 onChange;
    public final Object value;
    public final String label;
    public final int defaultFlags;

    public ComposeCallWrapper(String str, Object obj, E4.c_2 valueCallback, int i, int i2, int i3) {
        this.$kind = i3;
        this.changedFlags = i;
        this.onChange = valueCallback;
        this.value = obj;
        this.label = str;
        this.defaultFlags = i2;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                // The low bit is forced on before D0.d_2.a0: stored flags of 4 become 5, and 5
                // stays 5.
                int flags = D0.d_2.a0(this.changedFlags | 1);
                // value must be a Boolean here and a String in the other branch; any other type
                // fails the cast.
                UiComponents.LabeledCheckbox(this.label, (Boolean) this.value, this.onChange, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                int flags = D0.d_2.a0(this.changedFlags | 1);
                EditText.LabeledTextField(this.label, (String) this.value, this.onChange, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
