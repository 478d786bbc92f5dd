/*
 * Planar polyline in metres with the cumulative distance at each point, used to move between a
 * position along the track and a 2D point. wrap brings a position into the path's range, by modulo
 * when closed. segmentIndex searches cumulative, pointAt interpolates inside that segment, and
 * direction and crossSection build on pointAt. findNearest projects a point onto segments and
 * returns its wrapped along-track position and distance.
 */
package app.lap;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TrackPath {

    public final double length;
    /** Distance along the path at each point. */
    public final double[] cumulative;
    public final ArrayList points;
    public final boolean closed;
    public final int segmentCount;

    public TrackPath(ArrayList pontos, boolean closed) {
        this.points = pontos;
        this.closed = closed;
        this.cumulative = new double[pontos.size()];
        if (pontos.size() < 2) {
            // The cumulative array is allocated before this check, but a path with fewer than 2
            // points throws.
            throw new IllegalArgumentException("traçado com menos de 2 pontos");
        }
        int size = pontos.size();
        for (int i = 1; i < size; i++) {
            double[] distances = this.cumulative;
            int previous = i - 1;
            distances[i] = distances[previous] + ((Vec2) this.points.get(i)).minus((Vec2) this.points.get(previous)).length();
        }
        // A closed path adds the segment from the last point back to the first. Example: a 100 m
        // square with four points has cumulative 0, 100, 200, 300 and a closed length of 400.
        this.length = r4.k_2.Q0(this.cumulative) + (this.closed ? ((Vec2) this.points.get(0)).minus((Vec2) r4.l_2.J0(this.points)).length() : 0.0d);
        // A closed path has one more segment than an open one, the last segment running back to
        // point 0.
        this.segmentCount = this.closed ? this.points.size() : this.points.size() - 1;
    }

    public static Vec2 direction(TrackPath trackPath, double position) {
        // The unit tangent runs from 8 m behind to 8 m ahead. On an open path both ends are held
        // to 0 and length, so the span shortens near an end. If both ends coincide the result is
        // (0, 0).
        double behind = trackPath.closed ? position - 8.0d : Math.max(0.0d, position - 8.0d);
        return trackPath.pointAt(trackPath.closed ? position + 8.0d : Math.min(trackPath.length, position + 8.0d)).minus(trackPath.pointAt(behind)).normalized();
    }

    /**
     * Bit 2 drops the hint and bit 8 makes the search strict. With a hint on a path longer than
     * 300 m, only hint ± 150 m is searched first. That result is kept when it exists and is either
     * closer than 60 m or the search is not strict. Otherwise the whole path is searched, and
     * checkNotNull throws if even that finds nothing.
     */
    public static ClosestHit findNearest$default(TrackPath trackPath, Vec2 p, Double hint, int defaults) {
        if ((defaults & 2) != 0) {
            hint = null;
        }
        boolean strict = (defaults & 8) != 0;
        Intrinsics.checkNotNullParameter(p, "p");
        if (hint != null && 150.0d < trackPath.length / 2.0d) {
            ClosestHit nearby = trackPath.findNearest(p, Double.valueOf(hint.doubleValue() - 150.0d), Double.valueOf(hint.doubleValue() + 150.0d));
            if (nearby != null && (nearby.distance < 60.0d || !strict)) {
                return nearby;
            }
        }
        ClosestHit anywhere = trackPath.findNearest(p, null, null);
        Intrinsics.checkNotNull(anywhere);
        return anywhere;
    }

    public final double wrap(double position) {
        if (this.closed) {
            double total = this.length;
            // The double modulo keeps negatives in range. Example: length 400 and position -50
            // give (-50 + 400) % 400 = 350.
            return ((position % total) + total) % total;
        }
        return E.i_2.w(position, 0.0d, this.length);
    }

    /** Nearest point on the path to {@code p}; with a window, only segments around it are searched. */
    public final ClosestHit findNearest(Vec2 p, Double from, Double to) {
        boolean found = false;
        double total = this.length;
        int count = this.segmentCount;
        K4.b_2 range;
        if (from != null && to != null) {
            int firstSegment = segmentIndex(from);
            // The window spans (to - from) divided by the average segment length (at least 1 m),
            // plus 3 extra segments. Example: total 400 over 4 segments is 100 m each, so a 300 m
            // window scans firstSegment through firstSegment + 6.
            int lastSegment = ((int) ((to - from) / Math.max(1.0d, total / count))) + 3 + firstSegment;
            range = new K4.b_2(firstSegment, lastSegment, 1);
        } else {
            range = E.i_2.c0(0, count);
        }
        int index = range.P;
        double best = Double.MAX_VALUE;
        int end = range.Q;
        int step = range.R;
        double position = 0.0d;
        if ((step > 0 && index <= end) || (step < 0 && end <= index)) {
            while (true) {
                // On a closed path, indices past the end wrap around. On an open path,
                // out-of-range indices are skipped by the next check.
                int segment = this.closed ? (index % count + count) % count : index;
                if (segment >= 0 && segment < count) {
                    double[] distances = this.cumulative;
                    boolean outside = false;
                    // On an open path with a window, segments lying wholly outside from - 1 to to
                    // + 1 are skipped. The end distance of the last point falls back to total.
                    if (from != null && to != null && !this.closed) {
                        int next = segment + 1;
                        outside = distances[segment] > to.doubleValue() + 1.0d
                                || (next >= 0 && next < distances.length ? distances[next] : total) < from.doubleValue() - 1.0d;
                    }
                    if (!outside) {
                        ArrayList list = this.points;
                        Vec2 start = (Vec2) list.get(segment);
                        Vec2 segmentVector = ((Vec2) list.get((segment + 1) % list.size())).minus(start);
                        double lengthSquared = segmentVector.dot(segmentVector);
                        double t;
                        // A segment shorter than 1e-6 m is treated as its start point, avoiding
                        // division by a near-zero length.
                        if (lengthSquared < 1.0E-12d) {
                            t = 0.0d;
                        } else {
                            t = E.i_2.w(p.minus(start).dot(segmentVector) / lengthSquared, 0.0d, 1.0d);
                        }
                        double distance = p.minus(start.plus(segmentVector.times(t))).length();
                        if (distance < best) {
                            // The along-track position is the segment's start distance plus t
                            // times its length. The strict < keeps the first segment found on
                            // ties.
                            position = Math.sqrt(lengthSquared) * t + distances[segment];
                            best = distance;
                            found = true;
                        }
                    }
                }
                if (index == end) {
                    break;
                }
                index += step;
            }
        }
        if (found) {
            return new ClosestHit(wrap(position), best);
        }
        return null;
    }

    /**
     * An upper-middle binary search finds the last point whose cumulative distance is <= the
     * wrapped position. That index is capped at segmentCount - 1, so the end of an open path maps
     * to its last segment. Example: cumulative 0, 100, 200, 300 on an open path and position 300
     * give min(3, 2) = 2.
     */
    public final int segmentIndex(double position) {
        double wrapped = wrap(position);
        int high = this.points.size() - 1;
        int low = 0;
        while (low < high) {
            int mid = ((low + high) + 1) / 2;
            if (this.cumulative[mid] <= wrapped) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return Math.min(low, this.segmentCount - 1);
    }

    public final Pair crossSection(double position, double width) {
        Vec2 center = pointAt(position);
        Vec2 dir = direction(this, position);
        // The normal is the tangent turned a quarter turn, (-y, x). The pair holds the points
        // width / 2 either side of the centre, centre minus offset first.
        double normalX = -dir.y;
        double half = width / 2.0d;
        Vec2 offset = new Vec2(normalX * half, dir.x * half);
        return new Pair(center.minus(offset), center.plus(offset));
    }

    public final Vec2 pointAt(double position) {
        double wrapped = wrap(position);
        int segment = segmentIndex(wrapped);
        ArrayList list = this.points;
        Vec2 start = (Vec2) list.get(segment);
        Vec2 segmentVector = ((Vec2) list.get((segment + 1) % list.size())).minus(start);
        double segmentLength = segmentVector.length();
        // Segments shorter than 1e-9 m return their start point instead of dividing by their
        // length.
        if (segmentLength < 1.0E-9d) {
            return start;
        }
        return start.plus(segmentVector.times((wrapped - this.cumulative[segment]) / segmentLength));
    }

    /** findNearest$default under the name the track editor's tap handler (MarkerActions) calls. */
    public static ClosestHit nearest(TrackPath trackPath, Vec2 p, Double hint, int defaults) {
        return findNearest$default(trackPath, p, hint, defaults);
    }
}
