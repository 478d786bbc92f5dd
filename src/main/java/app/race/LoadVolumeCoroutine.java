/*
 * Estimates how many bytes a session's video, or one lap of it, would take. j obtains a
 * ClipExporter from android.support.v4.media.session.b_2.K0 with a UriResolver over the
 * repository. It then calls VideoUtilsKt.estimateTotalBytes for lap 0, or estimateRangeBytes from
 * the lap's startTime for any other lap. h records the scope object it is given on the new
 * instance.
 */
package app.race;

import android.app.Application;

import app.camera.ClipExporter;
import app.camera.VideoUtilsKt;
import app.session3.LapRecord;
import app.session3.SessionSummary;

import java.util.Iterator;

public final class LoadVolumeCoroutine extends x4.i_2 implements E4.e_2 {
    public Object scope;
    public final SessionSummary account;
    public final String sessionId;
    public final int volta;
    public final VideoUploader repository;

    public LoadVolumeCoroutine(int volta, SessionSummary account, VideoUploader repository, String sessionId, v4.c_2 continuation) {
        super(2, continuation);
        this.account = account;
        this.sessionId = sessionId;
        this.volta = volta;
        this.repository = repository;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((LoadVolumeCoroutine) h((O4.w_2) p1, (v4.c_2) p2)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        LoadVolumeCoroutine coroutine = new LoadVolumeCoroutine(volta, account, repository, sessionId, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    // Size of the whole session (volta 0) or of one lap; null when it cannot be worked out.
    @Override
    public final Object j(Object obj) {
        D.g_2.t0(obj);
        O4.w_2 coroutineScope = (O4.w_2) this.scope;
        SessionSummary conta = this.account;
        String str = this.sessionId;
        VideoUploader repository = this.repository;
        Object result;
        try {
            ClipExporter exporter = android.support.v4.media.session.b_2.K0(conta, str, new UriResolver(repository, 2));
            // Without an exporter there is nothing to measure, so the result is null and the laps
            // are never read.
            if (exporter == null) {
                result = null;
            } else {
                int i = this.volta;
                if (i == 0) {
                    result = VideoUtilsKt.estimateTotalBytes(repository.app, exporter);
                } else {
                    // Linear search that stops at the first lap whose number equals volta; with
                    // laps 1, 2, 3 and volta 2 the second lap is picked, and with volta 5 found
                    // ends as null.
                    Iterator iterator = conta.laps.iterator();
                    Object found;
                    while (true) {
                        if (iterator.hasNext()) {
                            found = iterator.next();
                            if (((LapRecord) found).number != i) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        break;
                    }
                    LapRecord lap = (LapRecord) found;
                    result = null;
                    // A missing lap, or a lap with a null startTime, leaves result null.
                    if (lap != null) {
                        Application app = repository.app;
                        Double startTime = lap.startTime;
                        if (startTime != null) {
                            result = VideoUtilsKt.estimateRangeBytes(app, exporter, startTime, lap.time);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable from the steps above is caught here and handed to D.g_2.O instead of
            // propagating.
            result = D.g_2.O(th);
        }
        // Any result that is a q4.i_2 is returned as null instead.
        return !(result instanceof q4.i_2) ? result : null;
    }
}
