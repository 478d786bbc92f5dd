/*
 * LabeledItem with the fixed label "Minhas voltas" that holds one Track2, given to F4.j_2.e first.
 */
package app.ui3;

import app.lap.Track2;

public final class TrackLapsItem extends LabeledItem {
    public final Track2 track;

    public TrackLapsItem(Track2 pista) {
        super("Minhas voltas");
        F4.j_2.e(pista, "pista");
        this.track = pista;
    }
}
