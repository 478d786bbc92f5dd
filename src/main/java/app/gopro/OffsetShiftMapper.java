/*
 * Maps a list of VideoCamera so that only entries whose cameraId equals $cameraId get a new start
 * time. List order and all other entries are kept. Kind 0 shifts the start by $offset and rounds
 * to milliseconds; any other kind sets the start to $offset directly.
 */
package app.gopro;

import E4.ValueCallback;
import F4.Intrinsics;
import app.session3.VideoCamera;
import r4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class OffsetShiftMapper implements ValueCallback {
    public final int kind;
    public final String $cameraId;
    public final double $offset;

    public OffsetShiftMapper(double d, int i, String str) {
        this.kind = i;
        this.$cameraId = str;
        this.$offset = d;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List l = (List) obj;
                Intrinsics.checkNotNullParameter(l, "l");
                // The new list is presized from the input's size, and the input list is only read.
                ArrayList b = new ArrayList<>(CollectionUtils.sizeOrDefault(l));
                for (VideoCamera c : (Iterable<VideoCamera>) l) {
                    if (Intrinsics.areEqual(c.cameraId, this.$cameraId)) {
                        // Example: a start of 12.3456 plus an offset of 0.5 gives 12.8456, which
                        // rounds to 12.846, so repeated shifts stay on a millisecond grid.
                        c = VideoCamera.copyWith(c, null, Math.round((c.startTime + this.$offset) * 1000) / 1000.0d, 119);
                    }
                    b.add(c);
                }
                return b;
            default:
                List l2 = (List) obj;
                Intrinsics.checkNotNullParameter(l2, "l");
                ArrayList b2 = new ArrayList<>(CollectionUtils.sizeOrDefault(l2));
                for (VideoCamera c2 : (Iterable<VideoCamera>) l2) {
                    if (Intrinsics.areEqual(c2.cameraId, this.$cameraId)) {
                        // Here $offset is an absolute start time, so it replaces the old value
                        // without rounding.
                        c2 = VideoCamera.copyWith(c2, null, this.$offset, 119);
                    }
                    b2.add(c2);
                }
                return b2;
        }
    }
}
