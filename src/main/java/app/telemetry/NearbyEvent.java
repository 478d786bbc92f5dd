/*
 * Pairs an event with an optional distance to it, with equality and hashing over both fields.
 */
package app.telemetry;

import app.race.SiteEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyEvent {
    /**
     * May be null; two nulls are equal in equals, and null adds 0 in hashCode.
     */
    public final Double distance;
    public final SiteEvent event;

    public NearbyEvent(SiteEvent evento, Double distance) {
        // The event must be non-null, so hashCode can call its hashCode without a check.
        Intrinsics.checkNotNullParameter(evento, "evento");
        this.event = evento;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyEvent)) {
            return false;
        }
        NearbyEvent nearbyEvent = (NearbyEvent) other;
        if (!Intrinsics.areEqual(this.event, nearbyEvent.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, nearbyEvent.distance);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.event.hashCode() * 31;
        Double distance = this.distance;
        return hashCode + (distance == null ? 0 : distance.hashCode());
    }

    @Override
    public final String toString() {
        return "EventoPerto(evento=" + this.event + ", distancia=" + this.distance + ")";
    }
}
