package app.ui3;

import app.telemetry.AppController;
import java.util.ArrayList;
import java.util.List;

/** The "×" of a motor item on the lap screen: the item at index leaves the list, which is saved. */
public final class RemoveMotorItemAction implements E4.a_2 {
    public final AppController controller;
    public final D0.b0_2 items;
    public final int index;

    public RemoveMotorItemAction(AppController controller, D0.b0_2 items, int index) {
        this.controller = controller;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object a() {
        ArrayList updated = new ArrayList((List) this.items.getValue());
        if (this.index < updated.size()) {
            updated.remove(this.index);
        }
        this.controller.saveMotorNaVolta(updated);
        return q4.n_2.a;
    }
}
