/*
 * An item labeled for importing a ranking lap that carries its track; a null track throws at
 * construction.
 */
package app.ui3;

import app.lap.Track2;
import kotlin.jvm.internal.Intrinsics;

public final class ImportRankingLapItem extends LabeledItem {
    public final Track2 track;

    public ImportRankingLapItem(Track2 track) {
        super("Importar volta do ranking");
        Intrinsics.checkNotNullParameter(track, "pista");
        this.track = track;
    }
}
