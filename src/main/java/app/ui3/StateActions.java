package app.ui3;

import java.util.Collections;

/**
 * Touches of SessionPanel on one state, merged into one class; kind selects the action. Kinds 10
 * and 13 (the header, the "Ver …" link) fold or unfold the block, 12 (the video line's "abra a
 * sessão") unfolds it, 11 ("Vídeo no site") opens the choice of what video to send, for no lap in
 * particular.
 */
public final class StateActions implements E4.a_2 {
    public final D0.b0_2 state;
    public final int kind;

    public StateActions(D0.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 11:
                state.setValue(Collections.singletonList(null));
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(!(Boolean) state.getValue());
                break;
        }
        return q4.n_2.a;
    }
}
