/*
 * Two-argument composable callback that keeps a titled dialog's four strings, two callbacks and
 * two int settings. On f it forwards them all, with the given composer, to
 * DialogsKt.showTitledDialog.
 */
package app.ui3;

import app.race.ui.DialogsKt;

public final class LabeledBlock implements E4.e_2 {
    public final String $title;
    public final String $mode;
    public final String $action;
    public final String $hint;
    public final E4.a_2 $onSelect;
    public final E4.e_2 $onReport;
    public final int $flags;
    public final int $options;

    public LabeledBlock(String str, String str2, String str3, String str4, E4.a_2 onSelect, E4.e_2 function2, int i, int i2) {
        this.$title = str;
        this.$mode = str2;
        this.$action = str3;
        this.$hint = str4;
        this.$onSelect = onSelect;
        this.$onReport = function2;
        this.$flags = i;
        this.$options = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 bVar = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        // $flags is passed with bit 0 set through D0.d_2.a0. $options goes through as is, and the
        // Integer argument is only null-checked by getClass.
        int changed = D0.d_2.a0(this.$flags | 1);
        DialogsKt.showTitledDialog(this.$title, this.$mode, this.$action, this.$hint, this.$onSelect, this.$onReport, bVar, changed, this.$options);
        return q4.n_2.a;
    }
}
