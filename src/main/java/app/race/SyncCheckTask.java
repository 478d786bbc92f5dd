/*
 * Runnable that blocks on a future list of telemetry items and reports one status to the sync
 * queue, under the key "telemetria" or "videos" depending on mode. Both branches do the same work
 * and differ only in that key. Any throwable from the future, including interruption or an
 * execution failure, is treated like a failed list.
 */
package app.race;

import app.io.AppUtilKt;
import base.Failure;
import common.SyncQueue;
import futures.ListSource;
import telemetry.SyncContext;
import telemetry.TelemetryItem;

import java.util.Iterator;
import java.util.List;

public final class SyncCheckTask implements Runnable {
    /** 0 verifica "telemetria"; qualquer outro valor, "videos". */
    public final int mode;

    public final SyncQueue sink;

    public final SyncContext context;

    public final ListSource source;

    /**
     * The first argument is not stored.
     */
    public SyncCheckTask(Object unused, SyncQueue sink, SyncContext context, ListSource source, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.context = context;
        this.source = source;
    }

    @Override
    public final void run() {
        // 4 quando a lista falha ou algum item está no estado 2; 1 nos demais casos.
        if (this.mode == 0) {
            Object wrapResult;
            try {
                // Blocks the running thread until the list is ready.
                wrapResult = (List) this.source.future.get();
            } catch (Throwable e) {
                // The throwable is wrapped instead of rethrown, so run never propagates a failure
                // from the future.
                wrapResult = AppUtilKt.wrapFailure(e);
            }
            // A wrapped failure turns into a null list, which reports 4.
            List list = (List) (wrapResult instanceof Failure ? null : wrapResult);
            int status;
            if (list != null) {
                status = 1;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // The scan stops at the first item in state 2; an empty list keeps status 1.
                    if (((TelemetryItem) iterator.next()).state == 2) {
                        status = 4;
                        break;
                    }
                }
            } else {
                status = 4;
            }
            // context is passed through unchanged to updateStatus.
            this.sink.updateStatus("telemetria", status, this.context);
        } else {
            Object wrapResult2;
            try {
                wrapResult2 = (List) this.source.future.get();
            } catch (Throwable e) {
                wrapResult2 = AppUtilKt.wrapFailure(e);
            }
            List list2 = (List) (wrapResult2 instanceof Failure ? null : wrapResult2);
            int status2;
            if (list2 != null) {
                status2 = 1;
                Iterator iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    if (((TelemetryItem) iterator2.next()).state == 2) {
                        status2 = 4;
                        break;
                    }
                }
            } else {
                status2 = 4;
            }
            this.sink.updateStatus("videos", status2, this.context);
        }
    }
}
