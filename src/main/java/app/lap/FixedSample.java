/*
 * Holds one immutable GPS position sample: its time, coordinates, horizontal accuracy and a
 * simulated flag, plus speed, heading, altitude and vertical accuracy, which are nullable.
 * Equality and hashing both cover all nine fields, so two samples match only when every value
 * matches.
 */
package app.lap;

/*  FixedSample.java
    Amostra de posição GPS
*/
public final class FixedSample {
    public final double time;

    public final double latitude;

    public final double longitude;

    /**
     * Nullable, like heading, altitude and verticalAccuracy; a null here means there is no
     * reading, and hashCode counts it as 0.
     */
    public final Double speed;

    public final Double heading;

    public final double accuracy;

    public final boolean simulated;

    public final Double altitude;

    public final Double verticalAccuracy;

    public FixedSample(double time, double latitude, double longitude, Double speed, Double heading, double accuracy, boolean simulated, Double altitude, Double verticalAccuracy) {
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.heading = heading;
        this.accuracy = accuracy;
        this.simulated = simulated;
        this.altitude = altitude;
        this.verticalAccuracy = verticalAccuracy;
    }

    @Override
    public String toString() {
        return "Fixo(t=" + time + ", lat=" + latitude + ", lon=" + longitude + ", velocidade=" + speed + ", rumo=" + heading + ", precisao=" + accuracy + ", ficticio=" + simulated + ", altitude=" + altitude + ", precisaoVertical=" + verticalAccuracy + ")";
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier polynomial over the fields in declaration order. Double.hashCode
        // hashes the bit pattern, so 0.0 and -0.0 hash differently, which agrees with
        // Double.compare in equals.
        int result = Double.hashCode(time);
        result = result * 31 + Double.hashCode(latitude);
        result = result * 31 + Double.hashCode(longitude);
        result = result * 31 + (speed == null ? 0 : speed.hashCode());
        result = result * 31 + (heading == null ? 0 : heading.hashCode());
        result = result * 31 + Double.hashCode(accuracy);
        result = result * 31 + Boolean.hashCode(simulated);
        result = result * 31 + (altitude == null ? 0 : altitude.hashCode());
        result = result * 31 + (verticalAccuracy == null ? 0 : verticalAccuracy.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedSample)) {
            return false;
        }
        FixedSample that = (FixedSample) other;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with hashCode.
        if (Double.compare(this.time, that.time) != 0) return false;
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        if (!F4.j_2.a(this.speed, that.speed)) return false;
        if (!F4.j_2.a(this.heading, that.heading)) return false;
        if (Double.compare(this.accuracy, that.accuracy) != 0) return false;
        if (this.simulated != that.simulated) return false;
        if (!F4.j_2.a(this.altitude, that.altitude)) return false;
        if (!F4.j_2.a(this.verticalAccuracy, that.verticalAccuracy)) return false;
        return true;
    }
}
