/*
 * Passes a captured controller, selection flag, value and callback to
 * CaptureHelpers.sessionsSection when invoked with a D0.p_2; each variant makes the same call.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;
import E4.Function0;
import E4.Function2;
import q4.Unit;

public final class SelectionContent implements Function2 {
    public final int variant;
    public final AppController controller;
    public final boolean selected;
    public final Object value;
    public final Function0 onSelect;
    public final int changed;
    public final int defaultFlags;

    /**
     * The fifth parameter becomes changed, the sixth defaultFlags and the last the variant; value
     * is held as Object and passed on without a cast.
     */
    public SelectionContent(AppController appController, boolean z, Object obj, Function0 action, int i, int i2, int i3) {
        this.variant = i3;
        this.controller = appController;
        this.selected = z;
        this.value = obj;
        this.onSelect = action;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Number) obj2).intValue();
                // Only changed is adjusted, with bit 0 set before D0.d_2.a0; defaultFlags reaches
                // sessionsSection as given, so changed 0 and defaultFlags 8 go in as a0(1) and 8.
                int updatedFlags = D0.d_2.a0(this.changed | 1);
                CaptureHelpers.sessionsSection(this.controller, this.selected, this.value, this.onSelect, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = D0.d_2.a0(this.changed | 1);
                CaptureHelpers.sessionsSection(this.controller, this.selected, this.value, this.onSelect, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
