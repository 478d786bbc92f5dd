/*
 * Keeps an N0.t_2 list of LabeledItem entries seeded with PainelSection.PAINEL, plus two state
 * holders: visible, starting as FALSE, and pending, starting as null. showOrQueue and advance both
 * build an action. The action runs at once when visible is false; when visible is true it is
 * stored in pending, replacing whatever was there.
 */
package app.ui3;

public final class DialogQueue implements ConfirmCallback {
    public final N0.t_2 items;
    public final D0.i0_2 visible;
    public final D0.i0_2 pending;

    public DialogQueue() {
        LabeledItem[] labeledItemArr = {PainelSection.PAINEL};
        N0.t_2 list = new N0.t_2();
        list.addAll(r4.k_2.U0(labeledItemArr));
        this.items = list;
        Boolean bool = Boolean.FALSE;
        D0.V_2 composerEmptyValue = D0.V_2.U;
        this.visible = D0.d_2.M(bool, composerEmptyValue);
        this.pending = D0.d_2.M(null, composerEmptyValue);
    }

    /**
     * A ChannelSelectAction is built from this queue, t and 0 on both paths; t is not null-checked
     * here, unlike in addItem.
     */
    public final void showOrQueue(LabeledItem t) {
        ChannelSelectAction action = new ChannelSelectAction(this, t, 0);
        D0.i0_2 booleanState = this.visible;
        if (((Boolean) booleanState.getValue()).booleanValue()) {
            this.pending.setValue(action);
        } else {
            action.a();
        }
    }

    public final void addItem(LabeledItem t) {
        F4.j_2.e(t, "t");
        this.items.add(t);
    }

    /**
     * Returns false without building an action while items holds one entry or none, which is the
     * state right after construction. true means a SessionActionHandler with 5 was either run or
     * stored.
     */
    public final boolean advance() {
        if (this.items.size() <= 1) {
            return false;
        }
        SessionActionHandler action = new SessionActionHandler(this, 5);
        D0.i0_2 booleanState = this.visible;
        if (((Boolean) booleanState.getValue()).booleanValue()) {
            this.pending.setValue(action);
        } else {
            action.a();
        }
        return true;
    }
}
