package app.lap

import app.ui3.LapPhase

/**
 * Track2's copy with named arguments (Track2.copyWith$default in Kotlin form): every value not
 * given is kept; the id, bank, bank version and traced-since time always are.
 */
fun Track2.copy(
    name: String = this.name,
    points: List<LatLon> = this.points,
    closed: Boolean = this.closed,
    splits: List<Double> = this.splits,
    width: Double = this.width,
    trackWidth: Double? = this.trackWidth,
): Track2 = Track2(id, name, points, closed, splits, width, bank, bankVersion, trackWidth, tracedSince)

/**
 * The track after the editor's [tool] is applied at [point] (in the track's plane), measured at
 * the point of the path nearest to it:
 * - LARGADA: an open track keeps only the stretch from there to its end; a closed one is unchanged;
 * - CHEGADA: the finish moves there (rotateStart: a closed track starts there, an open one ends there);
 * - INCLUIR_PARCIAL: a split is added there (addSplit ignores one too near an end or another split);
 * - TIRAR_PARCIAL: the split nearest to it is removed (the first one on a tie); no splits, no change.
 */
fun Track2.edit(tool: LapPhase, point: Vec2): Track2 {
    val along = path.findNearest(point, null, null).position
    return when (tool) {
        LapPhase.LARGADA -> if (!closed) trim(along, path.length) else this
        LapPhase.CHEGADA -> rotateStart(along)
        LapPhase.INCLUIR_PARCIAL -> addSplit(along)
        LapPhase.TIRAR_PARCIAL -> {
            val nearest = splits.withIndex().minByOrNull { Math.abs(it.value - along) } ?: return this
            copy(splits = splits.filterIndexed { index, _ -> index != nearest.index })
        }
    }
}
