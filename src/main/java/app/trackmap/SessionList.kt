package app.trackmap

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.lap.LatLon
import app.ui3.PanelAccent
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

/** Drawings of the track bank's list (SessionContent2 kind 0). */
object SessionList {
    /**
     * A track's outline from its contour points: north up, longitude shrunk by the cosine of the
     * mean latitude so both axes share one scale, fitted and centred in the box. The points are
     * joined in order, and back to the first one for a closed circuit. Fewer than two points draw
     * nothing.
     */
    @JvmStatic
    @Composable
    fun TrackOutline(contour: List<*>, closed: Boolean, modifier: Modifier) {
        val color = PanelAccent
        Canvas(modifier) {
            val points = contour.filterIsInstance<LatLon>()
            if (points.size < 2) return@Canvas
            val k = cos(Math.toRadians(points.sumOf { it.latitude } / points.size))
            val xs = points.map { it.longitude * k }
            val ys = points.map { -it.latitude }
            val minX = xs.min()
            val minY = ys.min()
            val spanX = xs.max() - minX
            val spanY = ys.max() - minY
            val pad = 4.dp.toPx()
            val width = size.width - 2 * pad
            val height = size.height - 2 * pad
            val scale = min(if (spanX > 0) width / spanX else Double.MAX_VALUE, if (spanY > 0) height / spanY else Double.MAX_VALUE)
                .takeIf { it != Double.MAX_VALUE } ?: return@Canvas
            val offsetX = pad + (width - spanX * scale) / 2
            val offsetY = pad + (height - spanY * scale) / 2
            val path = Path()
            for (i in points.indices) {
                val x = (offsetX + (xs[i] - minX) * scale).toFloat()
                val y = (offsetY + (ys[i] - minY) * scale).toFloat()
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            if (closed) path.close()
            drawPath(path, color, style = Stroke(width = max(1f, 2.dp.toPx())))
        }
    }
}
