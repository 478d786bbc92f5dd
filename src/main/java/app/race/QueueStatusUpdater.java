/*
 * Mapper applied to each VideoSubmission that moves the matching item from PREPARANDO to FILA,
 * filling it in from the downloaded clip. Every other item is returned unchanged. When it rewrites
 * an item it sets the shared changed flag, so the caller can tell whether anything moved.
 */
package app.race;

import app.camera.VideoClip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QueueStatusUpdater implements E4.Function1 {
    public final VideoSubmission item;

    public final VideoClip download;

    public final double offset;

    public final Ref.BooleanRef changed;

    public QueueStatusUpdater(VideoSubmission p, VideoClip a, double d, Ref.BooleanRef q) {
        item = p;
        download = a;
        offset = d;
        changed = q;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoSubmission item = (VideoSubmission) obj;
        Intrinsics.checkNotNullParameter(
                item,
                "it"
        );

        // Items are matched on quando, and only while still PREPARANDO, so an item that is already
        // queued or further along is not reset.
        if (item.quando == this.item.quando &&
                (item.estado == UploadState.PREPARANDO)) {
            // The start time is the clip start plus offset, rounded to three decimals; inicio
            // 12.3456 with offset 0.5 gives 12.846. Progress is reset to 0 and the message to an
            // empty string.
            item = VideoSubmission.copy$default(
                    item,
                    UploadState.FILA,
                    (float) 0,
                    "",
                    null,
                    download.origem,
                    (double) Math.round((download.inicio + offset) * 1000) / 1000,
                    download.duracao,
                    download.largura,
                    download.altura,
                    0L,
                    0,
                    null,
                    1032675
            );
            // The flag is only ever set here, never cleared, so once any item matches it stays
            // true for the rest of the mapping.
            this.changed.element = true;
        }

        return item;
    }
}
