/*
 * Holds the points and split positions of a recorded lap and turns them into a Track2 through
 * DeviceHelper.Companion.buildCurve. buildTrack reads only points, splits, closed and forceOpen.
 * The other public fields are not touched by code in this class.
 */
package app.lap;

import app.data.DeviceHelper;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LapRecorder {

    public final ArrayList points;
    public final ArrayList splits;
    public boolean closed;
    public int sampleCount;
    public double distance;
    public double elapsed;
    public FixedSample lastSample;
    public Vec2 startPosition;
    public final boolean forceOpen;
    public TrackProjection projection;
    public Vec2 lastPosition;

    public LapRecorder(boolean forceOpen) {
        this.forceOpen = forceOpen;
        this.points = new ArrayList();
        this.splits = new ArrayList();
    }

    public final Track2 buildTrack(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList recorded = this.points;
        // Fewer than 10 recorded points throws IllegalArgumentException, so callers must record at
        // least 10 before building.
        if (recorded.size() < 10) {
            throw new IllegalArgumentException("a volta gravada tem poucos pontos");
        }
        // The closed flag chooses the extra point argument and 1.0E9 instead of 60.0. forceOpen
        // passes Boolean.FALSE, otherwise null.
        return DeviceHelper.Companion.buildCurve(id, name, recorded, this.splits, this.closed ? (LatLon) r4.l_2.B0(recorded) : null, this.closed ? 1.0E9d : 60.0d, 2, this.forceOpen ? Boolean.FALSE : null);
    }
}
