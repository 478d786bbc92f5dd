/*
 * Function that shifts a video submission's start time by a fixed offset, rounded to milliseconds.
 * For example, a start of 12.3456 plus 0.5 gives 12.8456, which rounds through 12845.6 to 12846
 * and so to 12.846.
 */
package app.race;

import kotlin.jvm.functions.Function1;

public final class OffsetAdjuster implements E4.Function1 {
    public final double offset;

    public OffsetAdjuster(double d) {
        this.offset = d;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoSubmission videoSubmission = (VideoSubmission) obj;
        double d = videoSubmission.inicio + this.offset;
        return VideoSubmission.copy$default(videoSubmission, null, 0.0f, null, null, null, Math.round(d * 1000) / 1000.0d, 0.0d, 0, 0, 0L, 0, null, 1047551);
    }
}
