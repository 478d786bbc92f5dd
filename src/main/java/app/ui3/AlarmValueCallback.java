package app.ui3;

import app.telemetry.AppController;

/**
 * Typing in one of the two alarm fields of a motor item shown on the lap screen (SessionContent,
 * the "Motor na volta" card): the field shows the text, and both bounds of the item at index are
 * read again and the list saved (SessionContent.updateLapValue). Variant 0 is the low field, 1
 * the high one; other holds the text of the other field.
 */
public final class AlarmValueCallback implements E4.c_2 {
    public final D0.b0_2 text;
    public final AppController controller;
    public final D0.b0_2 items;
    public final int index;
    public final D0.b0_2 other;
    public final int variant;

    public AlarmValueCallback(D0.b0_2 text, AppController controller, D0.b0_2 items, int index, D0.b0_2 other, int variant) {
        this.text = text;
        this.controller = controller;
        this.items = items;
        this.index = index;
        this.other = other;
        this.variant = variant;
    }

    @Override
    public final Object c(Object value) {
        this.text.setValue((String) value);
        if (this.variant == 0) {
            SessionContent.updateLapValue(this.controller, this.items, this.index, this.text, this.other);
        } else {
            SessionContent.updateLapValue(this.controller, this.items, this.index, this.other, this.text);
        }
        return q4.n_2.a;
    }
}
