package app.ui3;

import java.util.Collections;

import app.session3.LapRecord;

/**
 * A lap's actions in SessionPanel: kind 0 ("Vídeo no site") opens the choice of what video to send
 * for the lap, kind 1 ("Compartilhar ⤴") opens the lap's share screen.
 */
public final class LapActions implements E4.a_2 {
    public final LapRecord lap;
    public final D0.b0_2 state;
    public final int kind;

    public LapActions(LapRecord lap, D0.b0_2 state, int kind) {
        this.lap = lap;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(kind == 0 ? Collections.singletonList(lap.number) : lap);
        return q4.n_2.a;
    }
}
