/*
 * Defers a call to a text composable using a stored label, mask, action and two ints. Variant 0
 * calls VideoStatusUi.StatusText and any other value calls CanvasText.Label, with identical
 * arguments.
 */
package app.ui3;

import app.widget.CanvasText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda2 implements Function2 {
    public final int variant;
    public final String label;
    public final long mask;
    public final Function0 onDismiss;
    public final int flags;
    public final int data;

    public ToggleLambda2(String str, long mask, Function0 action, int i, int i2, int variant) {
        this.variant = variant;
        this.label = str;
        this.mask = mask;
        this.onDismiss = action;
        this.flags = i;
        this.data = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer, but its value is unused. The
                // stored flags always get bit 1 set before D0.d_2.a0 sees them: flags 6 become 7,
                // and 7 stays 7. data goes through unchanged as the last argument.
                int changedFlags = D0.d_2.a0(this.flags | 1);
                Function0 action = this.onDismiss;
                int i = this.data;
                VideoStatusUi.StatusText(this.label, this.mask, action, composer, changedFlags, i);
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = D0.d_2.a0(this.flags | 1);
                Function0 action = this.onDismiss;
                int i = this.data;
                CanvasText.Label(this.label, this.mask, action, composer, changedFlags, i);
                return Unit.INSTANCE;
            }
        }
    }
}
