package app.card

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import app.camera.TelemetryData
import app.diagnostics.SeriesTable
import app.io.AppUtilKt
import app.lap.Vec2
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import app.ui3.ItemLookupFlow

/** The share card's drawing helpers: the lap's track from the stored log, and a line of text. */
object CanvasText {
  class LapTrack(val points: List<Vec2>)

  /** The lap's GPS path, projected, read from the session's stored log. */
  fun loadTrack(api: AppController, session: SessionSummary, lap: LapRecord): LapTrack {
    val table = ItemLookupFlow(api, session, null).invokeSuspend(Unit) as SeriesTable
    val start = lap.startTime ?: AppUtilKt.computeVoltaTimeDelta(api, session, lap.number)!!
    @Suppress("UNCHECKED_CAST")
    return LapTrack(TelemetryData(table, start, lap.time).path as List<Vec2>)
  }

  /** Draws [text] at (x, y) in [face], or in [override] when given. */
  fun drawText(face: Typeface, paint: Paint, canvas: Canvas, text: String, x: Float, y: Float, size: Float, color: Int,
               override: Typeface? = null, align: Paint.Align = Paint.Align.LEFT, @Suppress("UNUSED_PARAMETER") style: Int = 0) {
    paint.typeface = override ?: face
    paint.textSize = size
    paint.color = color
    paint.textAlign = align
    canvas.drawText(text, x, y, paint)
  }
}
