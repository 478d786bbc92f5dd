/*
 * Calls VideoStatusUi.showSiteWarning with the stored uploader, session summary, number, status,
 * states and submission, reading fonte from the camera session at call time and passing retry as
 * the last argument. It performs the same call as SyncSessionTask modes 0 and 1, except that here
 * the final boolean is chosen through the constructor.
 */
package app.ui3;

import app.camera.CameraSession;
import app.race.Submission;
import app.race.VideoUploader;
import app.session3.SessionSummary;

public final class PilotBlockAction implements E4.a_2 {
    public final StatusState $platgStatus;
    public final boolean $retry;
    public final boolean $ready;
    public final SessionSummary $primary;
    public final Integer $secondly;
    public final D0.b0_2 $uploading;
    public final D0.b0_2 $videoReady;
    public final Submission $videoSite;
    public final VideoUploader $videoUploader;
    public final CameraSession $videos;

    /**
     * uploadProgress is the last constructor argument but goes right after videoReady in the call;
     * $uploadProgress is declared below a() yet is set here like the other fields.
     */
    public PilotBlockAction(CameraSession videos, boolean retry, VideoUploader videoUploader, SessionSummary primary, Integer num, StatusState platgStatus, boolean ready, Submission videoSite, D0.b0_2 uploading, D0.b0_2 videoReady, D0.b0_2 uploadProgress) {
        this.$videos = videos;
        this.$retry = retry;
        this.$videoUploader = videoUploader;
        this.$primary = primary;
        this.$secondly = num;
        this.$platgStatus = platgStatus;
        this.$ready = ready;
        this.$videoSite = videoSite;
        this.$uploading = uploading;
        this.$videoReady = videoReady;
        this.$uploadProgress = uploadProgress;
    }

    @Override
    public final Object a() {
        VideoStatusUi.showSiteWarning(this.$videoUploader, this.$primary, this.$secondly, this.$platgStatus, this.$ready, this.$videoSite, this.$uploading, this.$videoReady, this.$uploadProgress, this.$videos.fonte, this.$retry);
        return q4.n_2.a;
    }

    public final D0.b0_2 $uploadProgress;
}
