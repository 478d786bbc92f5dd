package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import app.diagnostics.SeriesTable

/**
 * onDraw of the chart's overview strip: every selected channel over the whole log (minTime to
 * maxTime, from x = 6 with 6 px on each side, as RunLogChartKt.drawChannel draws), the drag run
 * events (LabeledValue: time, label, strong) as vertical lines in lineColor, the strong ones
 * brighter and wider, and the visible window [start, end]: the strip is dimmed outside it and
 * the window outlined.
 */
internal class ChartCanvasDrawer(
    private val selectedChannels: List<*>,
    private val table: SeriesTable,
    private val channelColors: Map<*, *>,
    private val minTime: Double,
    private val maxTime: Double,
    private val events: List<*>,
    private val lineColor: Long,
    private val start: Double,
    private val end: Double,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as Y0.d_2
        val width = draw.size.width - 12f
        val height = draw.size.height
        if (width <= 0f || maxTime <= minTime) return Unit
        fun x(time: Double): Float = 6f + ((time.coerceIn(minTime, maxTime) - minTime) / (maxTime - minTime) * width).toFloat()
        for (key in selectedChannels) {
            val index = (key as Number).toInt()
            val series = table.columns[index]
            if (series.isEmpty()) continue
            val slot = channelColors[index] as Int? ?: 0
            val color = (RunLogChartKt.palette[slot] as W0.r_2).a
            val flag = series.isFlag()
            RunLogChartKt.drawChannel(draw, table, series, if (flag) 0f else series.minimo, if (flag) 1f else series.maximo,
                color, width, 4f, height - 8f, minTime, maxTime)
        }
        val eventColor = Color(lineColor.toULong())
        for (item in events) {
            val event = item as LabeledValue
            if (event.value < minTime || event.value > maxTime) continue
            val ex = x(event.value)
            draw.drawLine(eventColor.copy(alpha = if (event.enabled) 0.8f else 0.45f), Offset(ex, 0f), Offset(ex, height),
                strokeWidth = if (event.enabled) 2f else 1f)
        }
        val left = x(start)
        val right = x(end)
        val shade = Color.Black.copy(alpha = 0.45f)
        if (left > 6f) draw.drawRect(shade, Offset(6f, 0f), Size(left - 6f, height))
        if (right < 6f + width) draw.drawRect(shade, Offset(right, 0f), Size(6f + width - right, height))
        draw.drawRect(eventColor, Offset(left, 0f), Size(right - left, height), style = Stroke(1.5f))
        return Unit
    }
}
