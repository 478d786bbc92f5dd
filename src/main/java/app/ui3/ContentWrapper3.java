/*
 * Renders one of two dialogs from stored arguments. Kind 0 passes first as a ValueField and second
 * as a Double to valueDialog, with callback as a no-argument handler. Any other kind passes them
 * as an OptionGroup and an OptionItem to optionsDialog, with callback as a one-argument handler.
 */
package app.ui3;

import app.data.ValueField;
import app.race.ui.DialogsKt;
import app.options.OptionGroup;
import app.options.OptionItem;

public final class ContentWrapper3 implements E4.e_2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final P0.p_2 modifier;
    public final q4.c_2 callback;

    public ContentWrapper3(Object first, Object second, P0.p_2 modifier, q4.c_2 callback, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        D0.p_2 composerInstance;
        int changedFlags;
        P0.p_2 modifierProvider;
        int kindSelector = kind;
        switch (kindSelector) {
            case 0:
                composerInstance = (D0.p_2) composer;
                // The changed flags come from a fixed constant per kind: 1 here and 3465 for the
                // options dialog.
                changedFlags = D0.d_2.a0(1);
                modifierProvider = modifier;
                E4.a_2 action = (E4.a_2) callback;
                DialogsKt.valueDialog((ValueField) first, (Double) second, modifierProvider, action, composerInstance, changedFlags);
                break;
            default:
                composerInstance = (D0.p_2) composer;
                changedFlags = D0.d_2.a0(3465);
                modifierProvider = modifier;
                E4.c_2 onSelect = (E4.c_2) callback;
                DialogsKt.optionsDialog((OptionGroup) first, (OptionItem) second, modifierProvider, onSelect, composerInstance, changedFlags);
                break;
        }
        return q4.n_2.a;
    }
}
