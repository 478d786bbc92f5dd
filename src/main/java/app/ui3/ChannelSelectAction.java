/*
 * Runs one of two list updates on a DialogQueue for a LabeledItem, picking the update by caseIndex
 * each time run() is called.
 */
package app.ui3;

import base.Unit;
import functions.Action;

public final class ChannelSelectAction implements Action {
    public final int caseIndex;
    public final DialogQueue channels;
    public final LabeledItem item;

    public ChannelSelectAction(DialogQueue channels, LabeledItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.channels = channels;
        this.item = item;
    }

    @Override
    public final Object run() {
        // Case 0 clears the queue's items and leaves only this item; every other index, 1
        // included, calls show with the item instead.
        switch (caseIndex) {
            case 0:
                this.channels.items.clear();
                this.channels.items.add(this.item);
                return Unit.INSTANCE;
            case 1:
                this.channels.show(this.item);
                return Unit.INSTANCE;
            default:
                this.channels.show(this.item);
                return Unit.INSTANCE;
        }
    }
}
