package app.race.ui

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.lap.Vec2

/**
 * The track outline through [points] (track coordinates, y growing upwards), fitted into the canvas
 * with one scale for both axes and an 18px margin on every side (toCanvasOffset), the spans floored
 * at 1 so a single point or a straight line cannot divide by zero. The path is stroked in the
 * accent blue; the last point gets a green dot and the first a red one, radius 9, on top.
 * An empty list throws (minOf), as the outline of no track has no origin.
 */
fun DrawScope.drawTrack(points: List<Vec2>) {
    val minX = points.minOf { it.x }
    val maxX = points.maxOf { it.x }
    val minY = points.minOf { it.y }
    val maxY = points.maxOf { it.y }
    // For a 400x300 canvas and spans of 200x50, the scale is min(364/200, 264/50) = 1.82.
    val scale = minOf(
        (size.width - 36) / maxOf(1.0, maxX - minX),
        (size.height - 36) / maxOf(1.0, maxY - minY)
    ).toFloat()
    val path = Path()
    points.forEachIndexed { i, point ->
        val o = toCanvasOffset(minX, scale, this, minY, point)
        if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
    }
    drawPath(path, RaceColors.brightBlue, style = Stroke(width = 5f))
    drawCircle(RaceColors.forestGreen, 9f, toCanvasOffset(minX, scale, this, minY, points.last()))
    drawCircle(RaceColors.softRed, 9f, toCanvasOffset(minX, scale, this, minY, points.first()))
}
