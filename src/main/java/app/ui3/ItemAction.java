/*
 * Holds one state holder, a target and an index, and runs one of three actions in a(). Case 0
 * rebuilds the list in the holder without the entry at index and saves it through the
 * AppController target; case 1 sets the holder to FALSE and passes index to the E4.c_2 target; the
 * default re-splits the Track2 in the holder with withEvenSplits and gives it to
 * DialogsKt.applyEdit.
 */
package app.ui3;

import app.lap.Track2;
import app.race.ui.DialogsKt;
import app.telemetry.AppController;
import app.telemetry.MotorItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemAction implements E4.a_2 {
    public final D0.b0_2 state;
    public final Object target;
    public final int index;

    /**
     * Fixed by the constructor used: 0 for the controller form, 1 for the callback form, 2 for the
     * N0.t_2 form, which runs the default branch.
     */
    public final int caseIndex;

    public ItemAction(int i, D0.b0_2 mutableState, E4.c_2 event) {
        this.caseIndex = 1;
        this.target = event;
        this.index = i;
        this.state = mutableState;
    }

    public ItemAction(D0.b0_2 mutableState, N0.t_2 h, int i) {
        this.caseIndex = 2;
        this.index = i;
        this.state = mutableState;
        this.target = h;
    }

    public ItemAction(AppController controller, D0.b0_2 mutableState, int i) {
        this.caseIndex = 0;
        this.target = controller;
        this.state = mutableState;
        this.index = i;
    }

    @Override
    public final Object a() {
            int i = caseIndex;
        switch(i) {
            case 0:
                // Drop the item at index and save the remaining list.
                List items = (List) state.getValue();
                Collection target0 = new ArrayList();
                int i2 = 0;
                // Example: items [a, b, c] with index 1 give [a, c]; an index outside the list
                // removes nothing and the whole list is saved again.
                for (Object o : items) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        r4.m_2.p0();
                        throw null;
                    }
                    // Each element is cast to MotorItem, so a list holding another type throws
                    // here even though the cast value is not used.
                    MotorItem item = (MotorItem) o;
                    if (i2 != index) {
                        target0.add(o);
                    }
                    i2 = i3;
                }
                List result = (List) target0;
                ((AppController) target).saveMotorNaVolta(result);
                return q4.n_2.a;
            case 1:
                D0.b0_2 state1 = this.state;
                // The flag is cleared before the callback runs, so the callback is invoked after
                // the holder already reads FALSE.
                state1.setValue(Boolean.FALSE);
                Object value = index;
                ((E4.c_2) target).c(value);
                return q4.n_2.a;
            default:

                    int index2 = index;
                    D0.b0_2 mutableState = state;
                    Track2 cur2 = (Track2) mutableState.getValue();
                    // The re-split copy goes to applyEdit with the state, and this branch
                    // does not set the state itself.
                    cur2 = cur2.withEvenSplits(index2);
                    DialogsKt.applyEdit(((N0.t_2) target).list, mutableState, cur2);
                    return q4.n_2.a;
        }
    }
}
