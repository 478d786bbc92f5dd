/*
 * Editable track made of geographic points, a closed flag, split distances in metres along the
 * path, and width and bank metadata. The planar projection and the TrackPath are derived lazily
 * from the points and cached per instance. Every editing method (rotateStart, trim, addSplit,
 * withEvenSplits) measures positions on that path and returns a new Track2 built by
 * copyWith$default, leaving this one unchanged. When an edit would make no change, the method
 * returns this.
 */
package app.lap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Track2 {

    public final String id;
    public final String name;
    public final List<LatLon> points;
    public final boolean closed;
    public final List<Double> splits;
    public final double width;
    public final String bank;
    public final int bankVersion;
    public final Double trackWidth;
    public final long tracedSince;
    /**
     * Both lazies are computed on first access. The path reads the projection, so the two are
     * always based on the same origin.
     */
    public final Lazy projectionLazy;
    public final Lazy pathLazy;

    /**
     * Bitmask defaults: bit 32 gives width 30.0, bit 64 a null bank, bit 128 bankVersion 0 and bit
     * 256 a null trackWidth. tracedSince is always 0 through this constructor.
     */
    public Track2(String id, String name, ArrayList points, boolean closed, List splits, double width, String bank, int bankVersion, Double trackWidth, int defaults) {
        this(id, name, points, closed, splits, (defaults & 32) != 0 ? 30.0d : width, (defaults & 64) != 0 ? null : bank, (defaults & 128) != 0 ? 0 : bankVersion, (defaults & 256) != 0 ? null : trackWidth, 0L);
    }

    /** Each set bit of {@code defaults} takes the matching value from {@code track} instead of the argument. */
    public static Track2 copyWith$default(Track2 track, String name, List points, boolean closed, List splits, double width, String bank, int bankVersion, Double trackWidth, long tracedSince, int defaults) {
        // id always comes from track. Example: mask 1003 sets bits 1, 2, 8, 32, 64, 128, 256 and
        // 512, so only points and splits come from the arguments.
        String newName = name;
        String trackId = track.id;
        if ((defaults & 2) != 0) {
            newName = track.name;
        }
        if ((defaults & 4) != 0) {
            points = track.points;
        }
        if ((defaults & 8) != 0) {
            closed = track.closed;
        }
        if ((defaults & 16) != 0) {
            splits = track.splits;
        }
        double newWidth = (defaults & 32) != 0 ? track.width : width;
        String newBank = (defaults & 64) != 0 ? track.bank : bank;
        int newBankVersion = (defaults & 128) != 0 ? track.bankVersion : bankVersion;
        Double newTrackWidth = (defaults & 256) != 0 ? track.trackWidth : trackWidth;
        long newTracedSince = (defaults & 512) != 0 ? track.tracedSince : tracedSince;
        // The null checks run after defaults are applied, so they check the values actually passed
        // to the constructor.
        Intrinsics.checkNotNullParameter(trackId, "id");
        Intrinsics.checkNotNullParameter(newName, "nome");
        Intrinsics.checkNotNullParameter(points, "pontos");
        Intrinsics.checkNotNullParameter(splits, "parciais");
        return new Track2(trackId, newName, points, closed, splits, newWidth, newBank, newBankVersion, newTrackWidth, newTracedSince);
    }

    /**
     * On an open track this is trim(0, position). On a closed track the list is rebuilt to start
     * at an interpolated point at the wrapped position, followed by the original points strictly
     * after it, then those strictly before it. A point lying exactly at the position is replaced
     * by the interpolated one.
     */
    public final Track2 rotateStart(double position) {
        if (!this.closed) {
            return trim(0.0d, position);
        }
        TrackPath path = getPath();
        double start = path.wrap(position);
        // A start within 0.5 m of either end of the path is treated as already there, and the same
        // track comes back.
        if (start < 0.5d || path.length - start < 0.5d) {
            return this;
        }
        Vec2 startPoint = path.pointAt(start);
        List<LatLon> list = this.points;
        K4.b_2 indices = r4.m_2.h0(list);
        ArrayList afterIndices = new ArrayList();
        Iterator it = indices.iterator();
        while (((K4.c_2) it).R) {
            Object next = it.next();
            if (path.cumulative[((Number) next).intValue()] > start) {
                afterIndices.add(next);
            }
        }
        K4.b_2 indices2 = r4.m_2.h0(list);
        ArrayList beforeIndices = new ArrayList();
        Iterator it2 = indices2.iterator();
        while (((K4.c_2) it2).R) {
            Object next2 = it2.next();
            if (path.cumulative[((Number) next2).intValue()] < start) {
                beforeIndices.add(next2);
            }
        }
        List first = E.i_2.O(getProjection().toLatLon(startPoint));
        ArrayList afterPoints = new ArrayList(r4.n_2.q0(afterIndices));
        for (Object index : afterIndices) {
            afterPoints.add(list.get(((Number) index).intValue()));
        }
        ArrayList head = r4.l_2.N0(first, afterPoints);
        ArrayList beforePoints = new ArrayList(r4.n_2.q0(beforeIndices));
        for (Object index : beforeIndices) {
            beforePoints.add(list.get(((Number) index).intValue()));
        }
        ArrayList rotated = r4.l_2.N0(head, beforePoints);
        List<Double> splitList = this.splits;
        double total = path.length;
        ArrayList shifted = new ArrayList(r4.n_2.q0(splitList));
        Iterator it3 = splitList.iterator();
        while (it3.hasNext()) {
            // Splits are shifted so the new start is 0, wrapping modulo the length. Example:
            // length 1000 and start 300 turn split 200 into (-100 % 1000 + 1000) % 1000 = 900.
            shifted.add(Double.valueOf((((((Number) it3.next()).doubleValue() - start) % total) + total) % total));
        }
        ArrayList kept = new ArrayList();
        Iterator it4 = r4.l_2.S0(shifted).iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            double value = ((Number) next3).doubleValue();
            // Only splits strictly between 1 m and length - 1 m survive, so a split at 301 with
            // start 300 (shifted to 1) is dropped.
            if (value > 1.0d && value < total - 1.0d) {
                kept.add(next3);
            }
        }
        // Mask 1003 takes closed from this, so the false argument is not used and a closed track
        // stays closed.
        return copyWith$default(this, null, rotated, false, kept, 0.0d, null, 0, null, 0L, 1003);
    }

    /**
     * Adds a split at the wrapped position unless it is within 5 m of either end of the path or
     * within 10 m of an existing split. Example: existing split 100 and position 108 differ by 8,
     * so this comes back unchanged.
     */
    public final Track2 addSplit(double position) {
        TrackPath path = getPath();
        double wrapped = path.wrap(position);
        if (wrapped < 5.0d || path.length - wrapped < 5.0d) {
            return this;
        }
        List<Double> list = this.splits;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Math.abs(((Number) it.next()).doubleValue() - wrapped) < 10.0d) {
                    return this;
                }
            }
        }
        // Mask 1007 replaces only the splits. Every other field comes from this.
        return copyWith$default(this, null, null, false, r4.l_2.S0(r4.l_2.O0(list, Double.valueOf(wrapped))), 0.0d, null, 0, null, 0L, 1007);
    }

    public final String getBank() {
        return this.bank;
    }

    /**
     * Each index from the range yields a split at length * index / count. Example: length 900 and
     * count 3 put index 1 at 300 m. getPath() is read on each pass but is cached by the lazy.
     */
    public final Track2 withEvenSplits(int count) {
        K4.b_2 range = E.i_2.c0(1, count);
        ArrayList positions = new ArrayList(r4.n_2.q0(range));
        Iterator it = range.iterator();
        while (((K4.c_2) it).R) {
            int index = ((K4.c_2) it).a();
            positions.add(Double.valueOf((getPath().length * index) / count));
        }
        // Mask 1007 replaces only the splits, discarding any split set earlier.
        return copyWith$default(this, null, null, false, positions, 0.0d, null, 0, null, 0L, 1007);
    }

    public final TrackProjection getProjection() {
        return (TrackProjection) this.projectionLazy.getValue();
    }

    public final String getId() {
        return this.id;
    }

    public final TrackPath getPath() {
        return (TrackPath) this.pathLazy.getValue();
    }

    /**
     * Keeps the stretch between the bounded start and end. A stretch under 100 m returns this, and
     * so does one that reaches within 0.5 m of both ends of the path.
     */
    public final Track2 trim(double from, double to) {
        TrackPath path = getPath();
        double start = E.i_2.w(from, 0.0d, path.length);
        double end = E.i_2.w(to, 0.0d, path.length);
        double span = end - start;
        if (span < 100.0d || (start < 0.5d && path.length - end < 0.5d)) {
            return this;
        }
        List<LatLon> list = this.points;
        K4.b_2 indices = r4.m_2.h0(list);
        ArrayList insideIndices = new ArrayList();
        Iterator it = indices.iterator();
        while (((K4.c_2) it).R) {
            Object next = it.next();
            double distance = path.cumulative[((Number) next).intValue()];
            // Original points closer than 0.5 m to either cut are skipped, because the
            // interpolated endpoints added next take their place.
            if (distance > start + 0.5d && distance < end - 0.5d) {
                insideIndices.add(next);
            }
        }
        ArrayList insidePoints = new ArrayList(r4.n_2.q0(insideIndices));
        for (Object index : insideIndices) {
            insidePoints.add(list.get(((Number) index).intValue()));
        }
        ArrayList trimmed = r4.l_2.O0(r4.l_2.N0(E.i_2.O(getProjection().toLatLon(path.pointAt(start))), insidePoints), getProjection().toLatLon(path.pointAt(end)));
        List<Double> splitList = this.splits;
        ArrayList shifted = new ArrayList(r4.n_2.q0(splitList));
        Iterator it2 = splitList.iterator();
        while (it2.hasNext()) {
            // Splits are shifted by -start and kept only when strictly between 5 m and span - 5 m.
            // Example: start 200 and end 700 give span 500, so split 650 becomes 450 and is kept,
            // while 698 becomes 498 and is dropped.
            shifted.add(Double.valueOf(((Number) it2.next()).doubleValue() - start));
        }
        ArrayList kept = new ArrayList();
        Iterator it3 = shifted.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            double value = ((Number) next2).doubleValue();
            if (value > 5.0d && value < span - 5.0d) {
                kept.add(next2);
            }
        }
        // Mask 1003 takes closed from this, so trimming a closed track yields a track still marked
        // closed.
        return copyWith$default(this, null, trimmed, false, kept, 0.0d, null, 0, null, 0L, 1003);
    }

    /**
     * Compares the ten constructor fields. The two lazies and partials are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track2)) {
            return false;
        }
        Track2 other = (Track2) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        if (this.closed != other.closed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splits, other.splits)) {
            return false;
        }
        if (Double.compare(this.width, other.width) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bank, other.bank)) {
            return false;
        }
        if (this.bankVersion != other.bankVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackWidth, other.trackWidth)) {
            return false;
        }
        return this.tracedSince == other.tracedSince;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals in the same order, with a null bank or trackWidth
        // adding 0.
        int hash = u0.Q_2.a(this.id.hashCode() * 31, 31, this.name);
        int hash2 = c.b_2.c((this.points.hashCode() + hash) * 31, 31, this.closed);
        int hash3 = (this.splits.hashCode() + hash2) * 31;
        int hash4 = A.m_2.c(this.width, hash3, 31);
        String bankValue = this.bank;
        int hash5 = (hash4 + (bankValue == null ? 0 : bankValue.hashCode())) * 31;
        int hash6 = c.b_2.b(this.bankVersion, hash5, 31);
        Double trackWidthValue = this.trackWidth;
        int hash7 = (hash6 + (trackWidthValue != null ? trackWidthValue.hashCode() : 0)) * 31;
        return Long.hashCode(this.tracedSince) + hash7;
    }

    @Override
    public final String toString() {
        return "Pista(id=" + this.id + ", nome=" + this.name + ", pontos=" + this.points + ", fechada=" + this.closed + ", parciais=" + this.splits + ", largura=" + this.width + ", banco=" + ((Object) this.bank) + ", bancoVersao=" + this.bankVersion + ", larguraPista=" + this.trackWidth + ", tracadoDesde=" + this.tracedSince + ")";
    }

    /**
     * Only id is null-checked here. The lazies are created last and read this.points only when
     * first forced, so points must not change after construction or the cached path goes stale.
     */
    public Track2(String id, String nome, List<LatLon> pontos, boolean closed, List<Double> parciais, double width, String bank, int bankVersion, Double trackWidth, long tracedSince) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = nome;
        this.points = pontos;
        this.closed = closed;
        this.splits = parciais;
        // partials and splits hold the same list object.
        this.partials = parciais;
        this.width = width;
        this.bank = bank;
        this.bankVersion = bankVersion;
        this.trackWidth = trackWidth;
        this.tracedSince = tracedSince;
        this.projectionLazy = kotlin.LazyKt.lazy(new LazyTrackValue(this, 0));
        this.pathLazy = kotlin.LazyKt.lazy(new LazyTrackValue(this, 1));
    }

    /** The splits under the name the track editor's tap handler (MarkerActions) reads. */
    public final List<Double> partials;

    /** copyWith$default under the name MarkerActions calls. */
    public static Track2 copyWith(Track2 track, String name, List points, boolean closed, List splits, double width, String bank, int bankVersion, Double trackWidth, long tracedSince, int defaults) {
        return copyWith$default(track, name, points, closed, splits, width, bank, bankVersion, trackWidth, tracedSince, defaults);
    }

    /** The stretch from {@code from} to {@code to} ({@link #trim}): the editor's "Mover largada". */
    public final Track2 sliceBetween(double from, double to) {
        return trim(from, to);
    }

    /** The finish moved to {@code position} ({@link #rotateStart}): the editor's "Mover chegada". */
    public final Track2 trimAt(double position) {
        return rotateStart(position);
    }

    /** A split added at {@code position} ({@link #addSplit}): the editor's "Incluir parcial". */
    public final Track2 dropPartialsNear(double position) {
        return addSplit(position);
    }
}
