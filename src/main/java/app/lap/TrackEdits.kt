package app.lap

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
