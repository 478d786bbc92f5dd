/*
 * Callback taking an optional message. It first resets the held state, to false in mode 0 and to
 * null in any other mode, and then passes a non-null message to StatusState.setStatus.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextResultHandler implements E4.Function1 {
    public final int mode;
    /**
     * Holds the constructor's first argument; the state field holds the second.
     */
    public final StatusState value;
    public final D0.b0_2 state;

    public TextResultHandler(StatusState state, D0.b0_2 valueState, int mode) {
        this.mode = mode;
        this.value = state;
        this.state = valueState;
    }

    public final Object invoke(Object param) {
        String message = (String) param;
        switch (this.mode) {
            case 0:
                D0.b0_2 d0 = this.state;
                d0.setValue(Boolean.FALSE);
                break;
            case 1:
                d0 = this.state;
                d0.setValue(null);
                break;
            default:
                d0 = this.state;
                d0.setValue(null);
                break;
        }

        // A null message still resets the state; only the status update is skipped.
        if (message != null) {
            StatusState status = this.value;
            status.setStatus(message);
        }

        return Unit.INSTANCE;
    }
}
