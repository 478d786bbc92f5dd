/*
 * On invoke, changes the uploader's entry keyed by the submission's file path through a
 * StatusLabelMapper, then queues work. $kind 0 uses mapper 22 and also calls schedulePreparation;
 * any other $kind uses mapper 19 and only calls scheduleUploads.
 */
package app.ui3;

import app.race.VideoSubmission;
import app.race.VideoUploader;
import upload.display.StatusLabelMapper;
import E4.Function0;
import q4.Unit;

public final class ClearKeyAction implements Function0 {
    public final int $kind;
    public final VideoUploader uploader;
    public final VideoSubmission submission;

    @Override // E4.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // The key is rebuilt from the submission on each invoke, so the update reaches
                // whatever path buildFilePath returns at that moment.
                String key = this.submission.buildFilePath();
                VideoUploader videoUploader = this.uploader;
                videoUploader.update(key, (kotlin.jvm.functions.Function1) new StatusLabelMapper(22));
                // Preparation is scheduled only in this branch, and before scheduleUploads.
                videoUploader.schedulePreparation();
                // scheduleUploads runs last in both branches, after the status change and any start of
                // pending work.
                videoUploader.scheduleUploads();
                return Unit.INSTANCE;
            }
            default: {
                String key = this.submission.buildFilePath();
                VideoUploader videoUploader = this.uploader;
                videoUploader.update(key, (kotlin.jvm.functions.Function1) new StatusLabelMapper(19));
                videoUploader.scheduleUploads();
                return Unit.INSTANCE;
            }
        }
    }

    public ClearKeyAction(VideoUploader videoUploader, VideoSubmission videoSubmission, int i) {
        this.$kind = i;
        this.uploader = videoUploader;
        this.submission = videoSubmission;
    }
}
