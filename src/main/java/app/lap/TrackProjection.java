/*
 * Local projection around an origin LatLon. toPlane turns degree offsets into metres east (x) and
 * north (y), and toLatLon reverses this with the same two scales. Both scales are fixed from the
 * origin's latitude alone, so every point of a track uses the same conversion.
 */
package app.lap;

import app.ecu.helpers.EcuHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TrackProjection {

    public final LatLon origin;
    /** Metres per degree of latitude at the origin. */
    public final double metersPerDegreeLat;
    /** Metres per degree of longitude at the origin. */
    public final double metersPerDegreeLon;

    public TrackProjection(LatLon origem) {
        Intrinsics.checkNotNullParameter(origem, "origem");
        this.origin = origem;
        double radians = EcuHelpers.toRadians(origem.latitude);
        // The scales come from cosines of multiples of the origin latitude. At latitude 0 they
        // give 111132.954 - 559.822 + 1.175 = 110574.307 m per degree of latitude and 111412.84 -
        // 93.5 = 111319.34 m per degree of longitude.
        this.metersPerDegreeLat = (111132.954d - (Math.cos(2 * radians) * 559.822d)) + (Math.cos(4 * radians) * 1.175d);
        this.metersPerDegreeLon = (111412.84d * Math.cos(radians)) - (93.5d * Math.cos(3 * radians));
    }

    public final LatLon toLatLon(Vec2 p) {
        Intrinsics.checkNotNullParameter(p, "p");
        return new LatLon(this.origin.latitude + (p.y / this.metersPerDegreeLat), this.origin.longitude + (p.x / this.metersPerDegreeLon));
    }

    public final Vec2 toPlane(double latitude, double longitude) {
        // x comes from longitude and y from latitude, matching toLatLon's inverse.
        return new Vec2((longitude - this.origin.longitude) * this.metersPerDegreeLon, (latitude - this.origin.latitude) * this.metersPerDegreeLat);
    }

    public final Vec2 toPlane(LatLon p) {
        Intrinsics.checkNotNullParameter(p, "p");
        return toPlane(p.latitude, p.longitude);
    }
}
