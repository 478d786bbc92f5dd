/*
 * Immutable summary of a finished session: identity, track, lap counts, best and record times,
 * duration, video and GoPro data, start and launch data, and string fields. Equality, hashing and
 * toString cover all fifteen fields. toString prints several fields under other labels: record as
 * ideal, start as drag, launch as arrancadas, idealLap as gravada, noSiteId as semVideo and
 * idealDrag as melhorDrag.
 */
package app.telemetry;

import common.ComposeSupport;
import F4.Intrinsics;
import numeric.DoubleHashKt;

public final class SessionEnd {
    public final Double bestLap;
    public final double duration;
    public final int goproCount;
    public final boolean idealLap;
    public final int launch;
    public final int laps;
    public final String noSiteId;
    public final Double record;
    public final boolean closed;
    public final String sessionId;
    public final boolean start;
    public final String track;
    public final int valid;
    public final boolean video;
    public final String idealDrag;

    /**
     * The arguments map in order str→sessionId, str2→track, z→closed, i→laps, i2→valid, d→bestLap,
     * d2→record, d3→duration, z2→video, i3→goproCount, z3→start, i4→launch, z4→idealLap,
     * str3→noSiteId, str4→idealDrag. Only sessionId and idealDrag are checked non-null; track,
     * bestLap, record and noSiteId may be null.
     */
    public SessionEnd(String str, String str2, boolean z, int i, int i2, Double d, Double d2, double d3, boolean z2, int i3, boolean z3, int i4, boolean z4, String str3, String str4) {
        Intrinsics.e(str, "sessaoId");
        Intrinsics.e(str4, "melhorDrag");
        this.sessionId = str;
        this.track = str2;
        this.closed = z;
        this.laps = i;
        this.valid = i2;
        this.bestLap = d;
        this.record = d2;
        this.duration = d3;
        this.video = z2;
        this.goproCount = i3;
        this.start = z3;
        this.launch = i4;
        this.idealLap = z4;
        this.noSiteId = str3;
        this.idealDrag = str4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SessionEnd)) {
                return false;
            }
            SessionEnd sessionEnd = (SessionEnd) obj;
            // duration is compared with Double.compare, so two NaN durations count as equal while
            // 0.0 and -0.0 do not, matching how Double hashes them.
            if (!Intrinsics.a(this.sessionId, sessionEnd.sessionId) || !Intrinsics.a(this.track, sessionEnd.track) || this.closed != sessionEnd.closed || this.laps != sessionEnd.laps || this.valid != sessionEnd.valid || !Intrinsics.a(this.bestLap, sessionEnd.bestLap) || !Intrinsics.a(this.record, sessionEnd.record) || Double.compare(this.duration, sessionEnd.duration) != 0 || this.video != sessionEnd.video || this.goproCount != sessionEnd.goproCount || this.start != sessionEnd.start || this.launch != sessionEnd.launch || this.idealLap != sessionEnd.idealLap || !Intrinsics.a(this.noSiteId, sessionEnd.noSiteId) || !Intrinsics.a(this.idealDrag, sessionEnd.idealDrag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field (track, bestLap, record, noSiteId) adds 0 when null. The fields are
        // folded in constructor order, with idealDrag added last.
        int hashCode = this.sessionId.hashCode() * 31;
        String str = this.track;
        int closedHash = ComposeSupport.mixBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.closed);
        int lapsHash = ComposeSupport.mixInt(this.laps, closedHash, 31);
        int validHash = ComposeSupport.mixInt(this.valid, lapsHash, 31);
        Double d = this.bestLap;
        int bestLapHash = (validHash + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.record;
        int recordHash = (bestLapHash + (d2 == null ? 0 : d2.hashCode())) * 31;
        int videoHash = ComposeSupport.mixBoolean(DoubleHashKt.mixDouble(this.duration, recordHash, 31), 31, this.video);
        int startHash = ComposeSupport.mixBoolean(ComposeSupport.mixInt(this.goproCount, videoHash, 31), 31, this.start);
        int idealLapHash = ComposeSupport.mixBoolean(ComposeSupport.mixInt(this.launch, startHash, 31), 31, this.idealLap);
        String str2 = this.noSiteId;
        int noSiteIdHash = (idealLapHash + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.idealDrag.hashCode() + noSiteIdHash;
    }

    @Override
    public String toString() {
        return ComposeSupport.endWithString(new StringBuilder("FimDeSessao(sessaoId=").append(this.sessionId).append(", pista=").append(this.track)
                .append(", fechada=").append(this.closed).append(", voltas=").append(this.laps).append(", validas=").append(this.valid)
                .append(", melhor=").append(this.bestLap).append(", ideal=").append(this.record).append(", duracao=").append(this.duration)
                .append(", video=").append(this.video).append(", gopros=").append(this.goproCount).append(", drag=").append(this.start)
                .append(", arrancadas=").append(this.launch).append(", gravada=").append(this.idealLap).append(", semVideo=").append(this.noSiteId)
                .append(", melhorDrag="), this.idealDrag, ")");
    }
}
