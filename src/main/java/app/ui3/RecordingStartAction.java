/*
 * Share button actions that start a background job exporting a recorded lap, either as a video or
 * as a card. Each constructor fixes the mode and fills the fields its branch needs, and the two
 * Object fields change type with the mode. On invoke, the branch writes the share type and clears
 * the message and the error flag. It then builds the job from the lap, the reference lap, the
 * summary, the texts and the same status holders, and hands it with the captured scope to
 * O4.y_2.u.
 */
package app.ui3;

import android.content.Context;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.session3.CarData;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingStartAction implements E4.Function0 {
    public final int mode;
    public final T4.c_2 scope;
    /**
     * Set to "video" or "card" at the start of each invoke, before the job is built.
     */
    public final MutableState shareType;
    public final MutableState message;
    public final MutableState errorFlag;
    public final String label;
    public final AppController controller;
    public final LapRecord lap;
    public final Context context;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final SessionSummary summary;
    // MutableState in video mode, String in card mode
    public final Object extra;
    public final LapRecord referenceLap;
    /**
     * Passed unchanged to whichever job the mode builds.
     */
    public final MutableState resultState;
    // MutableFloatState (progress) in video mode, CarData in card mode
    public final Object progressOrCar;

    public RecordingStartAction(T4.c_2 scope, MutableState shareType, MutableState message, MutableState errorFlag,
            String label, AppController controller, LapRecord lap, Context context, String title, String subtitle,
            String caption, SessionSummary summary, String extra, LapRecord referenceLap, MutableState resultState,
            CarData car) {
        // Card mode. progressOrCar holds the CarData and extra holds the String given here, and no
        // progress holder is kept.
        this.mode = 1;
        this.scope = scope;
        this.shareType = shareType;
        this.message = message;
        this.errorFlag = errorFlag;
        this.label = label;
        this.controller = controller;
        this.lap = lap;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.summary = summary;
        this.extra = extra;
        this.referenceLap = referenceLap;
        this.resultState = resultState;
        this.progressOrCar = car;
    }

    public RecordingStartAction(T4.c_2 scope, MutableState shareType, MutableFloatState progress,
            MutableState message, MutableState errorFlag, Context context, SessionSummary summary, LapRecord lap,
            String label, AppController controller, String title, String subtitle, String caption,
            LapRecord referenceLap, MutableState resultState, MutableState extraState) {
        // Video mode. The progress holder and the extra MutableState go into the two Object
        // fields, which case 0 casts back.
        this.mode = 0;
        this.scope = scope;
        this.shareType = shareType;
        this.progressOrCar = progress;
        this.message = message;
        this.errorFlag = errorFlag;
        this.context = context;
        this.summary = summary;
        this.lap = lap;
        this.label = label;
        this.controller = controller;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.referenceLap = referenceLap;
        this.resultState = resultState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Share type, progress, message and errorFlag are reset before the job is built. The
                // job receives these same state holders, so it starts from a cleared status rather
                // than the previous run's values.
                this.shareType.setValue("video");
                MutableFloatState progress = (MutableFloatState) this.progressOrCar;
                progress.setFloatValue(0.0F);
                this.message.setValue("");
                this.errorFlag.setValue(Boolean.FALSE);
                ShareVideoJob shareVideoJob = new ShareVideoJob(
                    this.context, this.summary, this.lap, this.label, this.controller,
                    this.title, this.subtitle, this.caption, this.referenceLap,
                    this.resultState, (MutableState) this.extra, progress, this.message,
                    this.errorFlag, this.shareType, null
                );

                // The job, the scope and the constant 3 go to O4.y_2.u, and invoke returns Unit
                // right after this call.
                O4.y_2.u(this.scope, null, null, shareVideoJob, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors the video branch but resets no progress value, because card mode stores
                // a CarData where the progress holder would be.
                this.shareType.setValue("card");
                this.message.setValue("");
                this.errorFlag.setValue(Boolean.FALSE);
                // The casts match what the card constructor stored: extra as a String and
                // progressOrCar as CarData.
                ShareCardPreparer shareCardPreparer = new ShareCardPreparer(
                    this.label, this.controller, this.lap, this.context, this.title,
                    this.subtitle, this.caption, this.summary, (String) this.extra,
                    this.referenceLap, this.resultState, (CarData) this.progressOrCar, this.message,
                    this.errorFlag, this.shareType, null
                );

                // Launched the same way as the video job, with the same scope and the constant 3.
                O4.y_2.u(this.scope, null, null, shareCardPreparer, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
