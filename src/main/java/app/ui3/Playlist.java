/*
 * Holds a titled entry with a subtitle, a video list, a duration list, a start offset and a click
 * block; the title is passed to LabeledItem.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Playlist extends LabeledItem {
    public final String subtitle;
    public final List videos;
    public final List durations;
    public final double startOffset;
    public final Function2 onClick;

    public Playlist(String titulo, String subtitulo, List videos, List duracoes, double startOffset, Function2 onClick) {
        // super runs before the null checks, so LabeledItem receives the title first. Each check
        // then throws if its argument is null.
        super(titulo);
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(subtitulo, "subtitulo");
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(duracoes, "duracoes");
        this.subtitle = subtitulo;
        this.videos = videos;
        this.durations = duracoes;
        this.startOffset = startOffset;
        // onClick is not null-checked: the suspend block that loads the log, given a progress
        // callback.
        this.onClick = onClick;
    }
}
