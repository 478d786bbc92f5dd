/*
 * Mapper that returns a copy of a VideoSubmission with a new status value and a source label. The
 * label comes from DialogsKt.sourceLabel for the stored resources and source key. When that lookup
 * gives an empty string, the submission keeps its own rotulo.
 */
package app.race;

import app.race.ui.DialogsKt;
import app.session3.SessionSummary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetStatusText implements E4.Function1 {
    public final int status;

    public final SessionSummary resources;

    public final String sourceKey;

    public SetStatusText(int i, SessionSummary racedayResources, String str) {
        this.status = i;
        this.resources = racedayResources;
        this.sourceKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoSubmission videoSubmission = (VideoSubmission) obj;
        Intrinsics.checkNotNullParameter(
                videoSubmission,
                "it"
        );

        String sourceLabel = DialogsKt.sourceLabel(
                this.resources,
                this.sourceKey
        );

        // An empty lookup falls back to the existing rotulo, so an unknown source key never blanks
        // the label.
        if (sourceLabel.length() == 0) {
            sourceLabel = videoSubmission.rotulo;
        }

        return VideoSubmission.copy$default(
                videoSubmission,
                null,
                0.0f,
                null,
                null,
                null,
                0.0,
                0.0,
                0,
                0,
                0L,
                status,
                sourceLabel,
                655359
        );
    }
}
