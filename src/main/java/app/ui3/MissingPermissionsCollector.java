package app.ui3;

import android.content.Context;
import app.io.AppUtilKt;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.session3.VideoPart;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Resumable body that returns a HashSet of sources with unreadable video. The label "celular"
 * stands for the phone recording, and each camera appears by cameraId. An empty set means
 * everything checked was readable.
 */
public final class MissingPermissionsCollector extends x4.i_2 implements E4.e_2 {
    public final Context context;
    public final SessionSummary summary;

    public MissingPermissionsCollector(Context context, SessionSummary sessionSummary, v4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.summary = sessionSummary;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // Each call builds a fresh instance through h, so runs never share state.
        return ((MissingPermissionsCollector) this.h((O4.w_2) object, (v4.c_2) object2)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object object, v4.c_2 continuation) {
        return new MissingPermissionsCollector(this.context, this.summary, continuation);
    }

    @Override
    public final Object j(Object object) {
        D.g_2.t0(object);
        Context ctx = this.context;
        F4.j_2.e(ctx, "contexto");
        SessionSummary session = this.summary;
        F4.j_2.e(session, "s");
        HashSet missing = new HashSet<>();
        // The phone video is checked only when both videoStart and video are non-null.
        if (session.videoStart != null) {
            String video = session.video;
            if (video != null && !AppUtilKt.canRead(ctx, video)) {
                missing.add("celular");
            }
        }
        for (VideoCamera camera : (List<VideoCamera>) session.cameras) {
            List parts = camera.parts;
            // A camera with an empty parts list is skipped.
            if (parts != null && parts.isEmpty()) {
                continue;
            }
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                if (!AppUtilKt.canRead(ctx, ((VideoPart) iterator.next()).uri)) {
                    missing.add(camera.cameraId);
                    // One unreadable part is enough to add the camera. break stops further checks,
                    // and the set keeps each id once.
                    break;
                }
            }
        }
        return missing;
    }
}
