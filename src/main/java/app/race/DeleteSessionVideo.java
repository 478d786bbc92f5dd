/*
 * Coroutine body that removes one session's video submission. It reads the submission from the
 * uploader's current video map, clears the stored entry, cancels any running upload job and
 * deletes the local file. If the video had already reached the site, it then asks the server to
 * delete it. A failure of that remote call is swallowed, so the local removal stands either way.
 */
package app.race;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.race.ui.DialogsKt;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DeleteSessionVideo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores; invokeSuspend only casts it.
     */
    public Object result;
    public final VideoUploader manager;
    public final String sessionId;

    public DeleteSessionVideo(VideoUploader videoUploader, String str, Continuation continuation) {
        super(2, continuation);
        this.manager = videoUploader;
        this.sessionId = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        VideoUploader videoUploader = this.manager;
        Map videos = (Map) videoUploader.videos.getValue();
        String str = this.sessionId;
        // A session with no submission in the map makes the whole body a no-op.
        VideoSubmission videoSubmission = (VideoSubmission) videos.get(str);
        Unit unit = Unit.INSTANCE;
        if (videoSubmission != null) {
            // The site session id comes from the snapshot read above, before save and cancel touch
            // the uploader's state.
            String strSentSessionId = videoUploader.siteSessionId(videoSubmission.sessao);
            // Saving null for this id happens before the job is cancelled and the file deleted.
            videoUploader.save(str, null);
            Job job = (Job) videoUploader.activeJobs.get(str);
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            VideoUploader.deleteLocalFile(videoSubmission.arquivo);
            // Only videos already sent to the site are removed remotely.
            if (strSentSessionId != null) {
                UploadState noSite = UploadState.NO_SITE;
                if (videoSubmission.estado != noSite) {
                    int camera = videoSubmission.camera;
                    // A negative camera number skips the remote delete. Otherwise the path is
                    // telemetria/ plus the site id, then /video/ plus the lap, then whatever
                    // cameraQuery returns for the camera.
                    if (camera >= 0) {
                        try {
                            SessionRepository.sendRequest(videoUploader.api, "DELETE", "telemetria/" + strSentSessionId + "/video/" + videoSubmission.volta + DialogsKt.cameraQuery(camera), null, null, 0, null, 508);
                            return unit;
                        } catch (Throwable th) {
                            // The failure is wrapped and dropped, so the caller still gets Unit
                            // even though the remote copy may remain.
                            AppUtilKt.wrapFailure(th);
                            return unit;
                        }
                    }
                }
            }
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteSessionVideo deleteSessionVideo = new DeleteSessionVideo(this.manager, this.sessionId, continuation);
        // The scope passed in is kept in result for invokeSuspend.
        deleteSessionVideo.result = obj;
        return deleteSessionVideo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteSessionVideo deleteSessionVideo = (DeleteSessionVideo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit whatever the body returned.
        deleteSessionVideo.invokeSuspend(unit);
        return unit;
    }
}
