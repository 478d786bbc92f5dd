package app.adapters;

import app.telemetry.AppController;

/**
 * The confirmed choice of the data source in the adapter-type selector (ActionHandler2 kind 1,
 * after FileIo.showConfirm): the selector shows the new type, the controller switches to it (as
 * at first start, so a missing location permission leaves it offline) and the screen is told.
 * kind is the merged class's selector; its only call site passes 2.
 */
public final class DropDownAdapter implements E4.a_2 {
    public final int kind;
    public final String adapterType;
    public final AppController controller;
    public final kotlin.jvm.functions.Function1 onChosen;
    public final D0.X0_2 choice;

    public DropDownAdapter(String adapterType, AppController controller, kotlin.jvm.functions.Function1 onChosen, D0.X0_2 choice, int kind) {
        this.kind = kind;
        this.adapterType = adapterType;
        this.controller = controller;
        this.onChosen = onChosen;
        this.choice = choice;
    }

    @Override
    public final Object a() {
        ((D0.b0_2) this.choice).setValue(this.adapterType);
        this.controller.startSource(this.adapterType, false);
        if (this.onChosen != null) {
            this.onChosen.invoke(this.adapterType);
        }
        return q4.n_2.a;
    }
}
