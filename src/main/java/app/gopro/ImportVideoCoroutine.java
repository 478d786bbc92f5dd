/*
 * Coroutine body that attaches a video Uri chosen by the user to a session, as a new camera
 * aligned to one lap. invokeSuspend reloads the saved summary, keeps read access to the Uri, and
 * reads the file's display name and duration. It then works out the offset between the lap start
 * and the video start, saves a VideoCamera through the repository and returns a message for the
 * user. create copies the captured session, lap, Uri and start into a new instance with the scope
 * in L$0, and invoke runs that instance at once.
 */
package app.gopro;

import A.DoubleHashKt;
import E4.Function2;
import O4.CoroutineScope;
import q4.Unit;
import s.StringFormat;
import v4.Continuation;
import x4.SuspendLambda;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import app.account.AccountEditor;
import app.capture.CaptureHelpers;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.session.RankingSupport;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.session3.VideoPart;
import app.telemetry.GoProImport;

import java.util.List;

public final class ImportVideoCoroutine extends SuspendLambda implements Function2 {
    public final LapRecord $lap;
    public final SessionSummary $s;
    public final double $videoStart;
    public final Uri $uri;
    public final GoProImport this$0;
    public Object L$0;

    public ImportVideoCoroutine(GoProImport goProImport, SessionSummary sessionSummary, LapRecord lapRecord, Uri uri, double d, Continuation continuation) {
        super(2, continuation);
        this.this$0 = goProImport;
        this.$s = sessionSummary;
        this.$lap = lapRecord;
        this.$uri = uri;
        this.$videoStart = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportVideoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.$uri;
        AppUtilKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        GoProImport goProImport = this.this$0;
        SessionRepository repository = (SessionRepository) goProImport.storage;
        Context context = (Application) goProImport.context;
        SessionSummary sessionSummary = this.$s;
        // Uses the stored summary when there is one, so the new camera id below is based on the
        // latest saved state. If nothing is stored it falls back to the captured $s.
        SessionSummary loaded = repository.readSummary(sessionSummary.sessionId);
        if (loaded != null) {
            sessionSummary = loaded;
        }
        LapRecord v = this.$lap;
        Double d2 = v.startTime;
        int i = v.number;
        // Without a lap start time no offset can be computed, so the method skips to the final
        // message.
        if (d2 != null) {
            double doubleValue = d2;
            try {
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. If taking the permission
                // throws, the Throwable is passed to createFailure and the import continues
                // anyway.
                context.getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (Throwable e) {
                AppUtilKt.createFailure(e);
            }
            String name = GoProImport.queryDisplayName(goProImport, uri);
            Double videoDuration = AccountEditor.getVideoDuration(context, uri);
            // A null duration means the file could not be read, and the message names the file
            // that failed.
            if (videoDuration != null) {
                double duration = videoDuration;
                String cameraName = android.support.v4.media.session.b_2.E0(sessionSummary, "Câmera", null);
                double n1 = this.$videoStart;
                // The offset is the lap start minus the video start, rounded to milliseconds. A
                // lap at 125.4567 s and a video starting at 100.0 s give 25.4567, which is stored
                // as 25.457.
                double a72 = Math.round((doubleValue - n1) * 1000) / 1000.0d;
                SessionRepository storage = (SessionRepository) goProImport.storage;
                String cameraId = CaptureHelpers.nextSessionNumber(sessionSummary);
                String uriText = uri.toString();
                // The camera gets a single part that covers the whole file, with its Uri text,
                // display name and duration.
                List parts = RankingSupport.singletonListOf(new VideoPart(uriText, name, duration));
                storage.saveCamera(sessionSummary.sessionId, new VideoCamera(cameraId, cameraName, parts, a72, false, null, new Integer(i), 48));
                // The lap number shown in the message is the same i that was saved with the
                // camera.
                return "O vídeo está na volta " + i + ", como a câmera “" + cameraName + "” (o nome muda em Vídeos da sessão).";
            }
            return DoubleHashKt.surround("Não consegui abrir ", name, ".");
        }
        return StringFormat.wrap(i, "A sessão não guardou o começo da volta ", " (app anterior à 0.5).");
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.$uri;
        double d = this.$videoStart;
        ImportVideoCoroutine importVideoCoroutine = new ImportVideoCoroutine(this.this$0, this.$s, this.$lap, uri, d, continuation);
        importVideoCoroutine.L$0 = obj;
        return importVideoCoroutine;
    }
}
