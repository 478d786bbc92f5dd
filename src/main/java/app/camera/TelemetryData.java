/*
 * Turns a SeriesTable into per-sample double arrays and, for the window from start to start +
 * duration, derives the highest RPM and a projected track path. The constructor resolves each
 * channel by trying candidate names through findChannel, so a field stays null when no name
 * matches. GPS speed, latitude and longitude go through ChannelUtil.interpolateGaps; the other
 * channels are plain widened copies. valueAt then samples any of these arrays at a given time
 * against the shared time axis.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Objects;

import app.session3.ChannelUtil;
import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import app.lap.LatLon;
import app.lap.TrackProjection;
import app.lap.Vec2;

public final class TelemetryData {

    public final SeriesTable table;
    public final double start;
    public final double duration;
    public final double[] time;
    public final double[] speed;
    public final double[] latitude;
    public final double[] longitude;
    public final double[] rpm;
    public final double[] throttle;
    public final double[] brake;
    public final double[] gear;
    public final double[] longitudinalG;
    public final double[] lateralG;
    public final double[] delta;
    public final double maxRpm;
    public final TrackProjection projection;
    public final Object path;

    public TelemetryData(SeriesTable table, double start, double duration) {
        this.table = table;
        this.start = start;
        this.duration = duration;
        this.time = table.times;
        // Every channel array is indexed like time, so it must have the same length for the window
        // loops and valueAt.
        float[] speedValues = findChannel("Velocidade GPS");
        TrackProjection trackProjection = null;
        this.speed = speedValues != null ? ChannelUtil.interpolateGaps(this.time, speedValues) : null;
        float[] latitudeValues = findChannel("Latitude");
        this.latitude = latitudeValues != null ? ChannelUtil.interpolateGaps(this.time, latitudeValues) : null;
        float[] longitudeValues = findChannel("Longitude");
        this.longitude = longitudeValues != null ? ChannelUtil.interpolateGaps(this.time, longitudeValues) : null;
        this.rpm = toDoubles(findChannel("Rota\u00e7\u00e3o", "RPM"));
        this.throttle = toDoubles(findChannel("Pedal do acelerador", "Acelerador", "Borboleta", "Posi\u00e7\u00e3o da borboleta"));
        this.brake = toDoubles(findChannel("Freio", "Press\u00e3o de freio", "Press\u00e3o do freio"));
        this.gear = toDoubles(findChannel("Marcha"));
        this.longitudinalG = toDoubles(findChannel("G longitudinal"));
        this.lateralG = toDoubles(findChannel("G lateral"));
        this.delta = toDoubles(findChannel("Delta"));
        double highestRpm = 0.0d;
        if (this.rpm != null) {
            // Highest RPM inside the selected window, NaN samples counted as zero.
            Double highest = null;
            for (int index = 0; index < this.time.length; index++) {
                // end() yields the same value on every pass; the window includes both of its ends.
                double end = end();
                double t = this.time[index];
                if (this.start <= t && t <= end) {
                    double value = this.rpm[index];
                    double sample = Double.isNaN(value) ? 0.0d : value;
                    highest = highest == null ? sample : Math.max(highest, sample);
                }
            }
            // No rpm channel, or no sample inside the window, leaves maxRpm at 0.
            if (highest != null) {
                highestRpm = highest;
            }
        }
        this.maxRpm = highestRpm;
        ArrayList points = new ArrayList();
        if (this.latitude != null && this.longitude != null) {
            int length = this.time.length;
            Vec2 lastPoint = null;
            for (int i = 0; i < length; i++) {
                double t = this.time[i];
                if (!(t < this.start) && !(t > end()) && !Double.isNaN(this.latitude[i]) && !Double.isNaN(this.longitude[i])) {
                    // The projection's origin is the first in-window sample with both coordinates
                    // present; later points are placed relative to it.
                    if (trackProjection == null) {
                        trackProjection = new TrackProjection(new LatLon(this.latitude[i], this.longitude[i]));
                    }
                    Vec2 point = trackProjection.toPlane(this.latitude[i], this.longitude[i]);
                    // Keep only points at least 8 units away from the previous kept one.
                    if (lastPoint == null || Math.hypot(point.x - lastPoint.x, point.y - lastPoint.y) >= 8.0d) {
                        // Example: points 0, 5 and 9 units along a line keep 0 and 9; 5 is skipped
                        // because it lies within 8 of 0.
                        points.add(point);
                        lastPoint = point;
                    }
                }
            }
        }
        this.projection = trackProjection;
        // Ten or fewer kept points are replaced by r4.t_2.P; projection stays null when no sample
        // qualified.
        this.path = points.size() <= 10 ? r4.t_2.P : points;
    }

    /**
     * Widens each float to double; a null channel stays null.
     */
    public static double[] toDoubles(float[] values) {
        if (values == null) {
            return null;
        }
        int length = values.length;
        double[] result = new double[length];
        for (int i = 0; i < length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    // Values of the first non-empty channel named exactly as one of the names, or with a bracketed suffix.
    public final float[] findChannel(String... names) {
        for (String name : names) {
            ArrayList channels = this.table.columns;
            int size = channels.size();
            ChannelSeries found = null;
            for (int i = 0; i < size; i++) {
                ChannelSeries channel = (ChannelSeries) channels.get(i);
                // Example: the name Rotação matches columns named Rotação or Rotação [rpm], but
                // not Rotações.
                if (!Objects.equals(channel.nome, name) && !channel.nome.startsWith(name + " [")) {
                    continue;
                }
                // An empty match is skipped and the search goes on through later columns for the
                // same name before the next name is tried.
                if (!channel.isEmpty()) {
                    found = channel;
                    break;
                }
            }
            float[] values = found != null ? found.valores : null;
            if (values != null) {
                return values;
            }
        }
        return null;
    }

    // Linear interpolation of values at time t, clamped to the first and last samples.
    public final double valueAt(double[] values, double t) {
        if (values == null) {
            return Double.NaN;
        }
        // times must be in ascending order for the binary search below.
        double[] times = this.time;
        if (times.length == 0) {
            return Double.NaN;
        }
        int low = 0;
        if (t <= times[0]) {
            // At or before the first time the first value is returned as is, even when it is NaN.
            return values[0];
        }
        if (t >= r4.k_2.Q0(times)) {
            return r4.k_2.Q0(values);
        }
        int high = times.length - 1;
        // Invariant: times[low] <= t < times[high]; the loop stops once the two are adjacent.
        while (high - low > 1) {
            int middle = (low + high) / 2;
            if (times[middle] <= t) {
                low = middle;
            } else {
                high = middle;
            }
        }
        double lowValue = values[low];
        double highValue = values[high];
        // A NaN neighbour makes the other one the answer, so a single gap does not turn the result
        // into NaN.
        if (Double.isNaN(lowValue)) {
            return highValue;
        }
        if (Double.isNaN(highValue)) {
            return lowValue;
        }
        double lowTime = times[low];
        // Example: times {0, 1, 2}, values {10, 20, 40}, t = 1.5 give low 1, high 2 and 20 + 0.5 ×
        // 20 / 1 = 30.
        return (t - lowTime) * (highValue - lowValue) / (times[high] - lowTime) + lowValue;
    }

    /**
     * End of the window; samples at exactly this time count as inside.
     */
    public final double end() {
        return this.start + this.duration;
    }
}
