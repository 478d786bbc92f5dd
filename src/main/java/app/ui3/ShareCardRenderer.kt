package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.core.content.res.ResourcesCompat
import app.R
import app.card.CanvasText
import app.data.DeviceHelper
import app.util.Utils.mapValue
import app.race.Conta
import app.race.FetchApiBytesSuspend
import app.session3.CarData
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

internal class ShareCardRenderer(
  private val context: Context,
  private val pilot: String,
  private val car: String,
  private val session: SessionSummary,
  private val sessionLabel: String?,
  private val lap: LapRecord,
  private val bestLap: LapRecord?,
  private val api: AppController,
  private val photo: MutableState<Conta?>,
  private val selectedDriver: CarData?,
) {
  /**
   * Draws a 1200x630 card and returns it encoded. A failed track load only leaves the track line
   * out.
   */
  suspend fun render(): ByteArray {
    // Trajeto: melhor esforço — se falhar, segue sem ele.
    val track = runCatching { CanvasText.loadTrack(api, session, lap).points }.getOrDefault(emptyList())
    // Foto do piloto, só quando há versão e perfil.
    val photoBitmap = photo.value?.takeIf { it.foto > 0 && it.perfil.isNotEmpty() }
      ?.let { c ->
        val photoPath = "/api/pilotos/${c.perfil}/foto?v=${c.foto}"
        // If the fetch gives no bytes or they do not decode, photoBitmap stays null and the card
        // is drawn without a photo.
        withContext(Dispatchers.IO) { FetchApiBytesSuspend(api.sessionRepository, photoPath, null).invokeSuspend(Unit) as ByteArray? }?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
      }
    // Tipo de pneu legível no card (quando o CarData trouxer um).
    val tireLabel =
      (CarData.TIRE_OPTIONS as List<q4.Pair<String, String>>).firstOrNull { it.first == selectedDriver?.pneu }?.second ?: ""
    // Instagram só entra no card se for público.
    val instagram = photo.value?.takeIf { it.instagramPublico }?.instagram.orEmpty()
    val sessionName = session.trackName
    // With no best lap this is null == number, so it is false and the lap is never marked fastest.
    val fastest = bestLap?.number == lap.number

    // Card 1200x630.
    val w = 1200; val h = 630
    val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(out)
    // Assinatura e corpo/metadados; negrito padrão se a fonte faltar.
    val sig = ResourcesCompat.getFont(context, R.font.boboto_bold) ?: Typeface.DEFAULT_BOLD
    val body = ResourcesCompat.getFont(context, R.font.roboto_bold) ?: Typeface.DEFAULT_BOLD
    val p = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG or android.graphics.Paint.FILTER_BITMAP_FLAG)
    val blue = Color.rgb(45, 107, 255)

    c.drawColor(Color.BLACK)
    // Coluna direita: caixa de fundo e o traçado.
    val r = RectF(740f, 40f, 1160f, 590f)
    p.color = Color.rgb(17, 17, 19)
    c.drawRect(r, p)
    // Eleven or more points are needed for a path. With fewer, only the empty box is drawn.
    if (track.size > 10) {
      var minX = Double.MAX_VALUE; var maxX = -Double.MAX_VALUE; var minY = Double.MAX_VALUE; var maxY = -Double.MAX_VALUE
      for (pt in track) { minX = min(minX, pt.x); maxX = max(maxX, pt.x); minY = min(minY, pt.y); maxY = max(maxY, pt.y) }
      val pad = if (photoBitmap != null) 200.0 else 80.0
      // Fits the track into 360 px wide by (560 - pad) tall. The 1.0 floor avoids dividing by zero
      // on a flat span. For example, spans of 1000 x 500 without a photo give min(0.36, 480/500) =
      // 0.36.
      val scale = min(360.0 / max(maxX - minX, 1.0), (560 - pad) / max(maxY - minY, 1.0))
      // Centraliza o traçado na área útil; com foto, abre espaço no topo.
      val ox = (360.0 - (maxX - minX) * scale) / 2.0 + 770
      // 770 is the box's left edge (740) plus a 30 px margin, and 360 + 2*30 equals the 420 px box
      // width. The pad keeps the track below the photo area.
      val oy = ((560 - pad) - (maxY - minY) * scale) / 2.0 + pad
      val path = Path()
      track.forEachIndexed { i, pt ->
        val sx = mapValue(pt.x, minX, scale, ox).toFloat()
        val sy = mapValue(maxY, pt.y, scale, oy).toFloat()
        if (i == 0) path.moveTo(sx, sy) else path.lineTo(sx, sy)
      }
      val lp = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { style = android.graphics.Paint.Style.STROKE; strokeWidth = 8f; strokeJoin = android.graphics.Paint.Join.ROUND; strokeCap = android.graphics.Paint.Cap.ROUND; color = Color.rgb(34, 214, 91) }
      c.drawPath(path, lp)
    }
    // Foto no canto superior direito, preservando a proporção.
    photoBitmap?.let { pic ->
      val box = 130f
      // Fits within 130 px and keeps the aspect ratio. A 260x130 photo scales by 0.5 to 130x65, so
      // its top is 56 + 32.5 = 88.5.
      val scale = min(box / pic.width, box / pic.height)
      val pw = pic.width * scale; val ph = pic.height * scale
      val top = 40f + 16f + ((box - ph) / 2f)
      c.drawBitmap(pic, null, RectF(r.right - 16f - pw, top, r.right - 16f, top + ph), p)
    }

    // Cabeçalho: pílula "BTT", "SUITE" e o nome da sessão.
    p.typeface = sig; p.textSize = 40f
    // SUITE and the pill's right end follow the measured width of BTT, so they adapt to whichever
    // font loaded.
    val sigW = p.measureText("BTT"); val suiteX = sigW + 50f
    p.color = blue
    val pill = Path().apply { moveTo(60f + 13f, 50f); lineTo(suiteX + 60f, 50f); lineTo(suiteX + 47f, 110f); lineTo(60f, 110f); close() }
    c.drawPath(pill, p)
    CanvasText.drawText(sig, p, c, "BTT", 60f + 25f, 95f, 40f, Color.WHITE, style = 1792)
    p.letterSpacing = 0.10f
    CanvasText.drawText(sig, p, c, "SUITE", suiteX + 72f, 95f, 36f, Color.rgb(180, 76, 255), body, style = 1536)
    // p is shared with every later draw, so the spacing must go back to zero here.
    p.letterSpacing = 0f
    CanvasText.drawText(sig, p, c, sessionName.uppercase(), 60f, 170f, 38f, Color.rgb(155, 155, 160), body, style = 512)

    // Tempo da volta em destaque; verde se for a melhor da sessão.
    CanvasText.drawText(sig, p, c, DeviceHelper.formatSignedTime(lap.time, 2), 52f, 312f, 150f, if (fastest) Color.rgb(34, 214, 91) else Color.WHITE, style = 1792)
    // UMA linha de contexto: Volta · Tipo · sinalizador (escondendo o que seria vazio).
    val ctx = listOfNotNull(
      "VOLTA ${lap.number}",
      sessionLabel?.ifEmpty { null },
      if (fastest) "MELHOR DA SESSÃO" else null,
    ).joinToString(" · ")
    // An empty sessionLabel is dropped, so no stray separator appears.
    CanvasText.drawText(sig, p, c, ctx, 60f, 362f, 32f, Color.rgb(155, 155, 160), body, style = 1536)
    // Identidade do piloto (esquerda, base).
    CanvasText.drawText(sig, p, c, pilot.uppercase(), 60f, 500f, 58f, Color.WHITE, style = 768)
    // With a handle shown, the car line below moves from 542 to 586 so the two lines do not
    // overlap.
    if (instagram.isNotEmpty()) {
      CanvasText.drawText(sig, p, c, "@$instagram", 60f, 544f, 36f, Color.rgb(45, 107, 255), body, style = 1536)
    }
    // Carro · pneu em uma linha só.
    CanvasText.drawText(sig, p, c, listOf(car, tireLabel).filter { it.isNotEmpty() }.joinToString(" · ").uppercase(), 60f, if (instagram.isNotEmpty()) 586f else 542f, 30f, Color.rgb(155, 155, 160), body, style = 512)
    // Rodapé: endereço do site, alinhado à direita.
    CanvasText.drawText(sig, p, c, "LAPSHARE.EXAMPLE", w - 40f, h - 12f, 24f, Color.rgb(45, 107, 255), sig, Paint.Align.RIGHT, 1024)

    // PNG; acima de 480KB, JPEG como salvaguarda.
    val png = java.io.ByteArrayOutputStream().also { out.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    // The limit is 480 KiB (491,520 bytes). The JPEG at quality 88 is returned without a size
    // check.
    return if (png.size <= (480 * 1024)) png else java.io.ByteArrayOutputStream().also { out.compress(Bitmap.CompressFormat.JPEG, 88, it) }.toByteArray()
  }
}
