package app.gopro;

import E4.Function1;
import F4.Intrinsics;
import app.session3.SessionGoPro;
import java.util.Iterator;
import java.util.NoSuchElementException;
import r4.CollectionsKt;

/** Seconds between a GoPro's start and the video's recording time, read as UTC or as local time. */
public final class TimeDistanceSelector implements Function1 {
    public final Long recordedAt;
    public final int offsetMinutes;
    public final long sessionStart;

    public TimeDistanceSelector(Long recordedAt, int offsetMinutes, long sessionStart) {
        this.recordedAt = recordedAt;
        this.offsetMinutes = offsetMinutes;
        this.sessionStart = sessionStart;
    }

    @Override
    public final Object invoke(Object sgp) {
        SessionGoPro g = (SessionGoPro) sgp;
        Intrinsics.e(g, "g");
        N4.f_2 namePattern = ClipNames.chapterPattern;
        Long[] candidates = new Long[2];
        candidates[0] = this.recordedAt;
        // The second candidate reads the time as local: offsetMinutes 60 subtracts 3600 s.
        // recordedAt must be non-null, because it is unboxed here.
        candidates[1] = this.recordedAt - this.offsetMinutes * 60L;
        Iterator it = CollectionsKt.x0(r4.m_2.j0(candidates)).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        double first = ((Number) it.next()).longValue();
        // Compares against the session start plus g.inicio and returns the smaller of the two
        // gaps.
        double goProStart = this.sessionStart + g.inicio;
        double closest = Math.abs(first - goProStart);
        while (it.hasNext()) {
            closest = Math.min(closest, Math.abs(((Number) it.next()).longValue() - goProStart));
        }
        return closest;
    }
}
