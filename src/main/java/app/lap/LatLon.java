/*
 * Immutable latitude and longitude pair with value equality; Track uses one as the origin for its
 * projection.
 */
package app.lap;

/*  LatLon.java
    Representa uma coordenada GPS
*/
public final class LatLon {
    public final double latitude;

    public final double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLon(lat=" + latitude + ", lon=" + longitude + ")";
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(latitude);
        result = result * 31 + Double.hashCode(longitude);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LatLon)) {
            return false;
        }
        LatLon that = (LatLon) other;
        // Double.compare makes NaN match NaN and keeps 0.0 apart from -0.0, which agrees with
        // Double.hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        return true;
    }
}
