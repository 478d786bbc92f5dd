package session;

import app.lap.SpeedCurve;

/**
 * The lap the driver pinned as their own reference on a track (pistas/&lt;id&gt;.minha.json): its
 * time and its curve, laid over the track's length.
 */
public final class PinnedLap {
    public final Double time;
    public final SpeedCurve curve;

    public PinnedLap(Double time, SpeedCurve curve) {
        this.time = time;
        this.curve = curve;
    }
}
