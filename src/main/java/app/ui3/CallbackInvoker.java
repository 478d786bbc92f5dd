/*
 * Wraps a one-argument callback as a no-argument action: invoking it calls the callback with null
 * and returns Unit.
 */
package app.ui3;

import E4.Function0;
import E4.Function1;
import q4.Unit;

public final class CallbackInvoker implements Function0 {
    public final int $kind;
    public final Function1 callback;

    public CallbackInvoker(Function1 valueCallback, int i) {
        this.$kind = i;
        this.callback = valueCallback;
    }

    @Override // E4.Function0
    public final Object invoke() {
        // Both branches are the same, so any $kind value, not only 0, ends in
        // callback.invoke(null).
        switch (this.$kind) {
            case 0: {
                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }
}
