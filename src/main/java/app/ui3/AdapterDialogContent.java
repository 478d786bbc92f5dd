package app.ui3;

import app.telemetry.AppController;
import java.util.ArrayList;

/**
 * Card body of ObdAdapterScreens.AdapterTypeDialog: where the data come from (R8 interface, OBD
 * adapter or the phone alone) as a segmented selector over ObdAdapterScreens.adapterTypes. A new
 * choice goes through ActionHandler2 kind 1, which asks for confirmation in dialogs before the
 * source changes.
 */
public final class AdapterDialogContent implements E4.f_2 {
    public final int kind;
    public final DialogController dialogs;
    public final AppController controller;
    public final E4.c_2 onChosen;
    public final D0.b0_2 choice;

    public AdapterDialogContent(DialogController dialogs, AppController controller, E4.c_2 onChosen, D0.b0_2 choice,
            int kind) {
        this.kind = kind;
        this.dialogs = dialogs;
        this.controller = controller;
        this.onChosen = onChosen;
        this.choice = choice;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        D0.p_2 composer = (D0.p_2) composerObj;
        F4.j_2.e((n0.v_2) scope, "$this$ActionCard");
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return q4.n_2.a;
        }
        A0.D1_2.b("De onde v\u00eam os dados", null, Palette.secondaryText, I3.v_2.S(13), null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 3078, 0, 131058);
        // Labels in the order of adapterTypes, so the selected index is the list index.
        ArrayList labels = new ArrayList<>(ObdAdapterScreens.adapterTypes.size());
        int selectedIndex = 0;
        int index = 0;
        for (Object option : ObdAdapterScreens.adapterTypes) {
            labels.add((String) ((q4.g_2) option).Q);
            if (F4.j_2.a(((q4.g_2) option).P, (String) choice.getValue())) {
                selectedIndex = index;
            }
            index++;
        }
        composer.V(-1315290531);
        boolean changed = composer.i(dialogs) | composer.i(controller) | composer.i(onChosen);
        Object remembered = composer.L();
        if (changed || remembered == D0.l_2.a) {
            remembered = new ActionHandler2(dialogs, controller, onChosen, choice, 1);
            composer.f0(remembered);
        }
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered;
        composer.q(false);
        D.g_2.e(labels, selectedIndex, onSelect, composer, 0);
        return q4.n_2.a;
    }
}
