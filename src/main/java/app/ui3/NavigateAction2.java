/*
 * Each call builds a fresh destination around the stored track and passes it to
 * navigator.navigate. Kind 0 builds a TrackLapsItem, kind 1 an ImportRankingLapItem, and any other
 * kind a TrackDrawing.
 */
package app.ui3;

import app.lap.Track2;

// Hands a new destination for the captured track to the navigator.
public final class NavigateAction2 implements E4.a_2 {
    public final int kind;
    public final ConfirmCallback navigator;
    public final Track2 track;

    public NavigateAction2(ConfirmCallback nav, Track2 track, int kind) {
        this.kind = kind;
        this.navigator = nav;
        this.track = track;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                navigator.navigate(new TrackLapsItem(track));
                return q4.n_2.a;
            case 1:
                navigator.navigate(new ImportRankingLapItem(track));
                return q4.n_2.a;
            default:
                // This destination always gets false as its second argument.
                navigator.navigate(new TrackDrawing(track, false));
                return q4.n_2.a;
        }
    }
}
