/*
 * Labeled item titled "Traçado da pista" (track layout), holding a Track2 and whether that track
 * is closed.
 */
package app.ui3;

import app.lap.Track2;

public final class TrackDrawing extends LabeledItem {
    public final Track2 track;
    public final boolean closed;

    public TrackDrawing(Track2 track, boolean closed) {
        super("Traçado da pista");
        this.track = track;
        this.closed = closed;
    }
}
