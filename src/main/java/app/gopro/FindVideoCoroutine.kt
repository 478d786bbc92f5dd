package app.gopro

import android.util.Log
import app.capture.findGoProByAddress
import app.common.ImportException
import app.session3.SessionSummary
import app.telemetry.GoProImport
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Procura no cartão da GoPro o vídeo gravado durante a sessão. Usa a câmera e a janela de
 * tempo da sessão pra não pegar gravação antiga, lê a duração de cada trecho e, achando,
 * segue sozinho em outra corrotina.
 */
internal suspend fun GoProImport.findVideoCoroutine(target: Target, session: SessionSummary) {
  try {
    // Stored before any request so closeConnection in the catch blocks can close it wherever a
    // later step fails.
    val gopro = connector.connect(target, GoProImportCallback(this, 1)).also { connection = it }
    updateState(
      ImportStatus.PROCURANDO,
      "Procurando o vídeo da sessão no cartão da ${target.displayName()}…"
    )

    // Pede o turbo transfer antes de listar; se falhar, a listagem segue assim mesmo.
    try {
      // Reading responseCode is what sends the request; finally disconnects it even when that
      // throws.
      val turbo = gopro.openGoProConnection("gopro/media/turbo_transfer?p=1")
      try {
        turbo.responseCode
      } finally {
        turbo.disconnect()
      }
    } catch (ignored: IOException) {
    }

    val listJson = gopro.fetchJson("gopro/media/list")
    val media = MediaParser.parseMediaList(listJson)

    val info = readFileInfo(session)
    val gopros = session.goPros
    val goPro = findGoProByAddress(target.address, target.name, gopros)
    // Null when no GoPro of the session matches this address or name.
    val cameraStart =
      if (goPro != null) info.start + goPro.startTime else null

    // The window ends 60 after the session end: start 1000 and duration 300 give 1360.
    val bearerPick =
      MediaParser.pickClip(
        MediaParser.groupMedia(media),
        cameraStart,
        info.start,
        info.start + info.duration + 60,
        info.bitrate
      )
    if (bearerPick == null) {
      throw ImportException(
        if (media.isEmpty()) "o cartão da ${target.displayName()} não tem vídeos"
        else
          "não achei no cartão da ${target.displayName()} um vídeo gravado durante esta sessão"
      )
    }
    val (listing, bearer) = bearerPick.first to bearerPick.second

    // Lê a duração de cada trecho; a taxa do primeiro trecho vai pro resultado.
    val clips = mutableListOf<Double>()
    var bitrate = 0 to 0
    listing.files.forEachIndexed { i, file ->
      updateState(
        ImportStatus.PROCURANDO,
        "Lendo ${file.name}" + (if (listing.files.size > 1) " (${i + 1} de ${listing.files.size})…" else "…")
      )
      val (clip, rate) = readDurationAndSize(gopro, file)
      clips += clip
      if (i == 0) bitrate = rate
    }

    // Deslocamento do vídeo: pela GoPro da sessão; sem ela, estimado pelos trechos;
    // sem estimativa, pela hora do arquivo escolhido.
    val segmentOffset =
      goPro?.startTime
        ?: MediaParser.calculateDuration(
            listing.files.first().created,
            clips.first(),
            clips.sum(),
            info.start,
            info.bitrate,
            getSelectedSizes(session)
          )
        ?: (bearer - info.start).toDouble()

    val names = MediaParser.joinNames(listing.files.map { it.name })
    updateState(
      ImportStatus.ACHOU,
      "Achei $names no cartão da ${target.displayName()}.",
      result =
        ImportResult(
          listing.files,
          clips,
          bitrate.first,
          bitrate.second,
          segmentOffset,
          goPro != null
        )
    )
    // Not awaited: this returns once the state is ACHOU, and failures inside import are not caught
    // here.
    scope.launch { import(session.id) }
  } catch (e: CancellationException) {
    closeConnection()
    throw e
  } catch (e: Exception) {
    Log.w("ImportaGoPro", "procurando o vídeo na GoPro", e)
    closeConnection()
    // Falls back to the class name when the exception has no message.
    updateState(ImportStatus.ERRO, "Não deu: ${e.message ?: e.javaClass.simpleName}.")
  }
}
