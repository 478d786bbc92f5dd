/*
 * Holds every input of CanvasText.drawRaceSummary and repeats that call with the composer passed
 * to f. Its stored flags, with bit 1 forced on, go through D0.d_2.a0.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.session3.LapRecord;

import java.util.List;

public final class ComposableCall implements E4.e_2 {
    public final String title;
    public final List items;
    public final LapRecord lap;
    public final List labels;
    public final Double weight;
    public final E4.a_2 onClick;
    public final E4.c_2 onChange;
    public final E4.a_2 onDismiss;
    public final E4.f_2 modifier;
    public final int flags;

    public ComposableCall(String title, List items, LapRecord lap, List labels, Double weight, E4.a_2 onClick, E4.c_2 onChange, E4.a_2 onDismiss, E4.f_2 modifier, int flags) {
        this.title = title;
        this.items = items;
        this.lap = lap;
        this.labels = labels;
        this.weight = weight;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object changedObj) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) changedObj).intValue();
        // Example: flags = 6 becomes 7 before D0.d_2.a0, while a flags value that already has bit
        // 1 set passes through unchanged.
        int changed = D0.d_2.a0(this.flags | 1);
        CanvasText.drawRaceSummary(this.title, this.items, this.lap, this.labels, this.weight, this.onClick, this.onChange, this.onDismiss, this.modifier, composer, changed);
        return q4.n_2.a;
    }
}
