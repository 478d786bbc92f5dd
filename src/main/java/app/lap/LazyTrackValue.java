/*
 * Deferred factory for the two derived values of a Track2. kind 0 builds the TrackProjection
 * anchored at the first point. Any other kind projects every point onto the plane and wraps them
 * in a TrackPath. Track2's constructor hands one of each to a Kotlin lazy.
 */
package app.lap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazyTrackValue implements E4.Function0 {

    public final int kind;
    public final Track2 track;

    public LazyTrackValue(Track2 track2, int kind) {
        this.kind = kind;
        this.track = track2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The track must have at least one point, otherwise get(0) throws.
                return new TrackProjection((LatLon) this.track.points.get(0));
            default:
                Track2 owner = this.track;
                List<LatLon> list = owner.points;
                ArrayList projected = new ArrayList(r4.n_2.q0(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each point goes through owner.getProjection(), so forcing the path also
                    // forces the projection, and both share the first point as origin.
                    projected.add(owner.getProjection().toPlane((LatLon) it.next()));
                }
                return new TrackPath(projected, owner.closed);
        }
    }
}
