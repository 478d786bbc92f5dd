/*
 * Re-invokes DialogsKt.IntValueField with the captured value, onChange and defaults and the
 * composer it is given, passing changed with its lowest bit set through D0.d_2.a0.
 */
package app.ui3;

import app.race.ui.DialogsKt;

public final class ContentWrapper2 implements E4.e_2 {
    public final int value;
    public final E4.c_2 onChange;
    public final int changed;
    public final int defaults;

    public ContentWrapper2(int value, E4.c_2 onChange, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = D0.d_2.a0(this.changed | 1);
        DialogsKt.IntValueField(this.value, this.onChange, composer, updatedChanged, this.defaults);
        return q4.n_2.a;
    }
}
