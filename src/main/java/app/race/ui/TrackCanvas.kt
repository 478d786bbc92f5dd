package app.race.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import app.lap.Track2
import app.lap.Vec2
import app.ui3.PanelColors

/**
 * The track's path (closed when the track is) drawn over its bounding box stretched to the whole
 * canvas, y growing upwards: the mapping showTrackPicker inverts to turn a tap back into track
 * coordinates. [marker], when set, is drawn as a dot on top.
 */
@Composable
fun TrackCanvas(track: Track2, marker: Vec2?, modifier: Modifier) {
    val points = track.path.points.filterIsInstance<Vec2>()
    Canvas(modifier.background(RaceColors.panel)) {
        if (points.isEmpty()) return@Canvas
        val minX = points.minOf { it.x }
        val minY = points.minOf { it.y }
        val maxY = points.maxOf { it.y }
        // A zero span (all points on one line) maps that coordinate to the canvas edge.
        val spanX = (points.maxOf { it.x } - minX).takeIf { it > 0.0 } ?: 1.0
        val spanY = (maxY - minY).takeIf { it > 0.0 } ?: 1.0
        fun toCanvas(p: Vec2) = Offset(
            ((p.x - minX) / spanX * size.width).toFloat(),
            ((maxY - p.y) / spanY * size.height).toFloat()
        )
        val path = Path()
        points.forEachIndexed { i, p ->
            val o = toCanvas(p)
            if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
        }
        if (track.closed) path.close()
        drawPath(path, RaceColors.selected, style = Stroke(width = 5f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        // The start of the path (the finish line on a closed track) in green.
        drawCircle(Color(PanelColors.forestGreen.toULong()), 9f, toCanvas(points.first()))
        marker?.let { drawCircle(Color(PanelColors.pureWhite.toULong()), 9f, toCanvas(it)) }
    }
}
