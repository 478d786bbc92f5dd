package app.ui3;

import app.lap.Track2;
import app.telemetry.AppController;

/**
 * The action of SourcePickerLambda kind 2's button on a track (the controller, the track, an
 * action, a state), which nothing builds: no file tells what it does with them, so it does
 * nothing.
 */
public final class TrackAction implements E4.a_2 {
    public TrackAction(AppController controller, Track2 track, E4.a_2 action, D0.b0_2 state, int kind) {
    }

    @Override
    public final Object a() {
        return q4.n_2.a;
    }
}
