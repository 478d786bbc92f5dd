/*
 * Runs one of three actions when invoked, picked by mode. Modes 0 and 1 call
 * VideoStatusUi.showSiteWarning for a video and differ only in the final boolean, true in mode 0
 * and false in mode 1. Mode 2 starts track bank work: it marks busy, clears the message and hands
 * a TrackBankJob built from the stored states to O4.y_2.u together with the stored scope. The
 * generic fields hold different types depending on which constructor filled them.
 */
package app.ui3;

import app.camera.CameraSession;
import app.race.Submission;
import app.race.TrackBank;
import app.race.VideoUploader;
import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class SyncSessionTask implements E4.a_2 {
    public final int mode;
    /**
     * Fields typed Object are cast in a() according to mode; the two constructors set which type
     * each one holds.
     */
    public final Object subject;
    public final Object owner;
    public final D0.b0_2 busy;
    public final D0.b0_2 message;
    public final Object source;
    public final boolean flag;
    public final Object handler;
    public final D0.b0_2 progress;
    public final Object status;
    public final Object extra;

    /**
     * Always mode 2: subject is the TrackBank, owner the scope, source the controller, handler the
     * callback, and status and extra two further states for the job.
     */
    public SyncSessionTask(TrackBank trackBank, T4.c_2 scope, D0.b0_2 busy, D0.b0_2 message, AppController controller, boolean flag, E4.e_2 callback, D0.b0_2 progress, D0.b0_2 status, D0.b0_2 extra) {
        this.mode = 2;
        this.subject = trackBank;
        this.owner = scope;
        this.busy = busy;
        this.message = message;
        this.source = controller;
        this.flag = flag;
        this.handler = callback;
        this.progress = progress;
        this.status = status;
        this.extra = extra;
    }

    /**
     * For modes 0 and 1: subject is the CameraSession, owner the VideoUploader, source the
     * SessionSummary, handler the Integer and extra the Submission. Only these modes match the
     * fields set here, since any other mode reads subject as a TrackBank.
     */
    public SyncSessionTask(CameraSession cameraSession, VideoUploader videoUploader, SessionSummary sessionSummary, Integer num, StatusState statusState, boolean ready, Submission submission, D0.b0_2 busy, D0.b0_2 message, D0.b0_2 progress, int mode) {
        this.mode = mode;
        this.subject = cameraSession;
        this.owner = videoUploader;
        this.source = sessionSummary;
        this.handler = num;
        this.status = statusState;
        this.flag = ready;
        this.extra = submission;
        this.busy = busy;
        this.message = message;
        this.progress = progress;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                VideoUploader videoUploader = (VideoUploader) this.owner;
                SessionSummary sessionSummary = (SessionSummary) this.source;
                Integer num = (Integer) this.handler;
                StatusState statusState = (StatusState) this.status;
                Submission submission = (Submission) this.extra;
                CameraSession session = (CameraSession) this.subject;
                // session.fonte is read when the action runs, not when the task was built.
                VideoStatusUi.showSiteWarning(videoUploader, sessionSummary, num, statusState, this.flag, submission, this.busy, this.message, this.progress, session.fonte, true);
                return q4.n_2.a;
            case 1:
                VideoUploader videoUploader2 = (VideoUploader) this.owner;
                SessionSummary sessionSummary2 = (SessionSummary) this.source;
                Integer num2 = (Integer) this.handler;
                StatusState statusState2 = (StatusState) this.status;
                Submission submission2 = (Submission) this.extra;
                CameraSession session2 = (CameraSession) this.subject;
                // Identical to mode 0 except that false is passed as the last argument.
                VideoStatusUi.showSiteWarning(videoUploader2, sessionSummary2, num2, statusState2, this.flag, submission2, this.busy, this.message, this.progress, session2.fonte, false);
                return q4.n_2.a;
            default:
                TrackBank trackBank = (TrackBank) this.subject;
                // A null TrackBank makes the action do nothing, leaving busy and message as they
                // were.
                if (trackBank != null) {
                    // busy is set and message cleared before the job is built, so both states are
                    // already updated when TrackBankJob receives them.
                    this.busy.setValue(Boolean.TRUE);
                    this.message.setValue("");
                    AppController controller = (AppController) this.source;
                    D0.b0_2 selectedState = (D0.b0_2) this.status;
                    D0.b0_2 extraState = (D0.b0_2) this.extra;
                    E4.e_2 callback = (E4.e_2) this.handler;
                    TrackBankJob job = new TrackBankJob(controller, trackBank, this.flag, callback, this.progress, selectedState, extraState, this.busy, this.message, null);
                    O4.y_2.u((T4.c_2) this.owner, null, null, job, 3);
                }
                return q4.n_2.a;
        }
    }
}
