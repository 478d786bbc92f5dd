package app.ui3;

import java.util.Collections;

/**
 * SessionPanel's callback on one state (kind 16): the video line's touch on a lap (null: the whole
 * session) opens the choice of what video to send for it.
 */
public final class StateCallbacks implements E4.c_2 {
    public final D0.b0_2 state;
    public final int kind;

    public StateCallbacks(D0.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object lap) {
        state.setValue(Collections.singletonList(lap));
        return q4.n_2.a;
    }
}
