/*
 * Value object describing a video that was found: its file parts, the duration of each part, the
 * frame size, a start time and a flag. equals, hashCode and toString cover all six fields.
 * totalDuration and bitrate derive a size and a bitrate from parts and durations.
 */
package app.gopro;

import A.DoubleHashKt;
import app.camera.VideoUtilsKt;
import c.ComposeSupport;
import r4.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class Finding {
    public final ArrayList durations;
    public final boolean goPro;
    public final int height;
    public final ArrayList parts;
    public final double start;
    public final int width;

    public Finding(ArrayList parts, ArrayList duracoes, int width, int height, double start, boolean z) {
        this.parts = parts;
        this.durations = duracoes;
        this.width = width;
        this.height = height;
        this.start = start;
        this.goPro = z;
    }

    /**
     * Despite its name, this sums the bytes field of every MediaFile in parts, so the result is a
     * byte count; an empty list gives 0.
     */
    public final long totalDuration() {
        long j = 0;
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            j += ((MediaFile) it.next()).bytes;
        }
        return j;
    }

    // Average bitrate of the parts, capped by the target bitrate and floored at 800000.
    public final int bitrate() {
        Set set = VideoUtilsKt.CHANNEL_NAMES;
        ArrayList durations = this.durations;
        long target = VideoUtilsKt.targetBitrate(CollectionsKt.sum(durations));
        // Worked example: 150000000 bytes over 120 s gives 1.2e9 bits / 120 = 10000000 bps, and
        // the smaller of that and the target is kept. Durations that sum to less than 1 s count as
        // 1 s, so the division never uses zero or a tiny value.
        double bits = totalDuration() * 8;
        double seconds = CollectionsKt.sum(durations);
        long min = Math.min(target, (long) (bits / (seconds < 1.0 ? 1.0 : seconds)));
        return (int) (min < 800000L ? 800000L : min);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finding)) {
            return false;
        }
        Finding finding = (Finding) obj;
        // start is compared with Double.compare, so a NaN start equals another NaN start.
        if (!this.parts.equals(finding.parts) || !this.durations.equals(finding.durations) || this.width != finding.width || this.height != finding.height || Double.compare(this.start, finding.start) != 0 || this.goPro != finding.goPro) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals compares them, multiplying by 31 between
        // steps.
        return Boolean.hashCode(this.goPro) + DoubleHashKt.hashDouble(this.start, ComposeSupport.combineInt(this.height, ComposeSupport.combineInt(this.width, (this.durations.hashCode() + (this.parts.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return ComposeSupport.appendAndClose(new StringBuilder("Achado(partes=").append(this.parts).append(", duracoes=").append(this.durations)
                .append(", largura=").append(this.width).append(", altura=").append(this.height).append(", inicio=").append(this.start)
                .append(", pelaGoPro="), this.goPro, ")");
    }
}
