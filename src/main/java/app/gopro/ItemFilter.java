/*
 * ValueCallback whose behaviour is picked by kind; every branch uses the captured $cameraId. Kind
 * 0 returns a new list without the VideoCamera entries whose cameraId equals it. Kind 1 copies a
 * VideoSubmission into state CONFIRMAR, and any other kind copies it into state ERRO; the two
 * branches put $cameraId into different argument slots of the copy.
 */
package app.gopro;

import E4.ValueCallback;
import F4.Intrinsics;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.session3.VideoCamera;

import java.util.ArrayList;
import java.util.List;

public final class ItemFilter implements ValueCallback {
    public final int kind;
    public final String $cameraId;

    public ItemFilter(String str, int i) {
        this.kind = i;
        this.$cameraId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(iterable, "l");
                ArrayList b = new ArrayList();
                for (Object next : iterable) {
                    // The input list is not changed. If no camera matches, every element is kept,
                    // and a null id matches only a null cameraId.
                    if (!Intrinsics.areEqual(((VideoCamera) next).cameraId, this.$cameraId)) {
                        b.add(next);
                    }
                }
                return b;
            case 1:
                VideoSubmission it = (VideoSubmission) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return VideoSubmission.copy$default(it, UploadState.CONFIRMAR, 0.0f, null, this.$cameraId, null, 0.0d, 0.0d, 0, 0, 0, 0, null, 1048315);
            default:
                VideoSubmission it2 = (VideoSubmission) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return VideoSubmission.copy$default(it2, UploadState.ERRO, 0.0f, this.$cameraId, null, null, 0.0d, 0.0d, 0, 0, 0, 0, null, 1048555);
        }
    }
}
