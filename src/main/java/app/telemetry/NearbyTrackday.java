/*
 * Immutable pair of a trackday event and an optional distance to it, with value equality over both
 * fields.
 */
package app.telemetry;

import app.race.TrackdayEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Um trackday perto, com a distância até ele.
 *
 * @property trackday o trackday.
 * @property distancia distância; pode ser {@code null}.
 */
public final class NearbyTrackday {
    public final TrackdayEvent trackday;
    /**
     * Nullable. A null distance hashes to 0 and equals another null distance.
     */
    public final Double distance;

    public NearbyTrackday(TrackdayEvent trackday, Double distancia) {
        // Only trackday is required: a null value throws a NullPointerException here, and distance
        // is not checked.
        Intrinsics.checkNotNullParameter(trackday, "trackday");
        this.trackday = trackday;
        this.distance = distancia;
    }

    @Override
    public final String toString() {
        return "TrackdayPerto(trackday=" + this.trackday + ", distancia=" + this.distance + ")";
    }

    @Override
    public final int hashCode() {
        int result = trackday.hashCode();
        // Hashes the trackday first and the distance second, in the same order equals compares
        // them.
        result = result * 31 + (distance == null ? 0 : distance.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NearbyTrackday)) {
            return false;
        } else {
            NearbyTrackday that = (NearbyTrackday)other;
            if (!Intrinsics.areEqual(trackday, that.trackday)) {
                return false;
            } else if (!Intrinsics.areEqual(distance, that.distance)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
