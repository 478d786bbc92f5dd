package app.io

import app.camera.CameraSession
import app.session3.LapRecord

/**
 * Order of the video rows offered for one lap (b_2.i0 sorts with kind 2): a camera clip made for
 * this very lap (its volta is the lap's number) comes first, then the session's main source
 * ([mainSource], b_2.k0), then the others in their original order (the sort is stable).
 */
class RowComparator(
    private val lap: LapRecord,
    private val kind: Int,
    private val mainSource: String,
) : Comparator<CameraSession> {
    private fun rank(row: CameraSession): Int = when {
        row.volta == lap.number -> 0
        row.fonte == mainSource -> 1
        else -> 2
    }

    override fun compare(a: CameraSession, b: CameraSession): Int = rank(a).compareTo(rank(b))
}
