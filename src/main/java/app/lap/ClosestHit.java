package app.lap;

/**
 * position is the wrapped distance along the path. distance is the gap from the query point in
 * metres.
 */
public final class ClosestHit {

    public final double position;
    public final double distance;

    public ClosestHit(double position, double distance) {
        this.position = position;
        this.distance = distance;
        this.along = position;
    }

    /** position under the name the track editor's tap handler (MarkerActions) reads. */
    public final double along;
}
