/*
 * Exports one lap of a recorded session as an MP4 clip into the shared video collection and
 * returns a CaptureConfig describing the file. invokeSuspend resolves the session's video source,
 * finds the lap's start, and selects the segments covering the lap plus a margin. It then creates
 * a pending MediaStore entry, writes the clip through ExportActionHandler and publishes the entry.
 * A step that cannot proceed throws IllegalStateException with a user-facing message, and a
 * failure while writing removes the new entry. create copies the four captured values into a fresh
 * instance for each run.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import app.camera.CameraSession;
import app.camera.CaptureConfig;
import app.camera.ClipExporter;
import app.io.AppUtilKt;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;
import E4.Function2;
import F4.Intrinsics;
import O4.CoroutineScope;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

import java.io.FileDescriptor;
import java.util.ArrayList;

public final class ClipExportTask extends SuspendLambda implements Function2 {
    public final SessionSummary $session;
    public final LapRecord $request;
    public final AppController this$0;
    public final Context $context;

    public ClipExportTask(AppController appController, SessionSummary sessionSummary, LapRecord lapRecord, Context context, Continuation continuation) {
        super(2, continuation);
        this.$session = sessionSummary;
        this.$request = lapRecord;
        this.this$0 = appController;
        this.$context = context;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and starts it with Unit as the
        // resumed value; the scope argument is only cast, not kept.
        return ((ClipExportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // x4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipExportTask(this.this$0, this.$session, this.$request, this.$context, continuation);
    }

    @Override // x4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure result, before any work starts.
            AppUtilKt.throwOnFailure(obj);
            Context context = this.$context;
            MediaSourceAdapter callbacks = new MediaSourceAdapter(context, 1);
            SessionSummary session = this.$session;
            Intrinsics.checkNotNullParameter(session, "<this>");
            LapRecord request = this.$request;
            // If a camera session is found and its fonte is non-null, fonte names the source;
            // otherwise the session-level source from b_2.k0 is used.
            CameraSession cameraSession = (CameraSession) r4.l_2.D0(android.support.v4.media.session.b_2.i0(session, request));
            String source;
            if (cameraSession == null || (source = cameraSession.fonte) == null) {
                source = android.support.v4.media.session.b_2.k0(session);
            }
            ClipExporter mediaSource = android.support.v4.media.session.b_2.K0(session, source, callbacks);
            // No exporter for the chosen source ends the export here, before any file is created.
            if (mediaSource == null) {
                throw new IllegalStateException("não consegui abrir o vídeo da sessão");
            }
            int number = request.number;
            Double startTime = request.startTime;
            double start;
            // A start time stored on the lap wins; only when it is null is the start computed from
            // the controller's log, and a null result there aborts the export.
            if (startTime != null) {
                start = startTime;
            } else {
                Double foundStart = AppUtilKt.computeVoltaTimeDelta(this.this$0, session, number);
                if (foundStart == null) {
                    throw new IllegalStateException("não achei o começo da volta no log");
                }
                start = foundStart;
            }
            Intrinsics.checkNotNull(context);
            String camera;
            // A source whose type is "celular" adds an empty camera part to the file name; any
            // other source adds its sourceId.
            if (Intrinsics.areEqual(mediaSource.sourceType, "celular")) {
                camera = "";
            } else {
                camera = mediaSource.sourceId;
            }
            Intrinsics.checkNotNullParameter(camera, "camera");
            // The name joins the session entry, "volta" with the lap number and the camera part,
            // and takes the mp4 extension.
            String fileName = AppUtilKt.sanitizeFileName(new String[]{AppUtilKt.formatEntry(session), "volta " + number, camera}, "mp4");
            double margin = 10;
            // The window pads the lap by margin on both sides: with start 100 and lap time 60,
            // segments are requested from 90 to 170.
            double end = start + request.time + margin;
            Intrinsics.checkNotNullParameter(fileName, "nome");
            ArrayList segments = mediaSource.segments(start - margin, end);
            // An empty segment list means the video does not cover the lap's time range, so
            // nothing is written.
            if (segments.isEmpty()) {
                throw new IllegalStateException("a volta não está no vídeo");
            }
            ExportActionHandler exportActionHandler = new ExportActionHandler(context, mediaSource, segments, 10);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", "Movies/BTT Suite");
            // The entry is inserted as pending so it is not presented as a finished file while the
            // clip is written; the flag is cleared only after a successful write.
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uriInsert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uriInsert == null) {
                throw new IllegalStateException("o Android não deixou criar o arquivo");
            }
            try {
                // The descriptor is opened read-write and must be non-null; the handler writes the
                // clip directly into it.
                ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uriInsert, "rw");
                Intrinsics.checkNotNull(parcelFileDescriptor);
                try {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    Intrinsics.checkNotNullExpressionValue(fileDescriptor, "getFileDescriptor(...)");
                    exportActionHandler.invoke(fileDescriptor);
                } catch (Throwable th) {
                    // On a write failure the descriptor is closed before the error propagates, so
                    // the catch below can still delete the entry.
                    TelemetryUtils.closeFinally(parcelFileDescriptor, th);
                    throw th;
                }
                // Closing comes before the is_pending update, so the entry is published only after
                // the writer has released the file.
                parcelFileDescriptor.close();
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("is_pending", (Integer) 0);
                contentResolver.update(uriInsert, contentValues2, null, null);
            } catch (Exception e) {
                // The half-written entry is removed when the export fails
                contentResolver.delete(uriInsert, null, null);
                throw e;
            }
            // The returned path is a display label built from the file name; the uri identifies
            // the stored file, and describe summarizes the segments used.
            return new CaptureConfig("Filmes/BTT Suite/".concat(fileName), uriInsert, ClipExporter.describe(segments));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the coroutine as it is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
