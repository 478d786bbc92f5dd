package app.gopro

import android.util.Log
import app.capture.nextSessionNumber
import app.common.ImportException
import app.media.label
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.GoProImport
import java.util.concurrent.CancellationException

/**
 * Traz pra sessão o vídeo achado na GoPro, em 720p ou inteiro (aí também na galeria), e grava
 * na sessão a câmera dele, aproveitando a que já estava lá.
 */
internal suspend fun GoProImport.fetchVideoCoroutine(
  session: SessionSummary,
  withGps: Boolean,
  gopro: GoProHttpClient,
  listing: ImportResult,
  target: Target,
) {
  try {
    // Reloads the session so the camera list reflects what is stored now, not the summary passed
    // in.
    val fresh = repository.loadSession(session.id)
      ?: throw ImportException("a sessão não está mais no celular", 0)
    // A câmera que já está na sessão: pelo endereço ou, sem endereço, pelo nome.
    val gp = fresh.videos.find { v ->
      when {
        // An empty target address matches only cameras that also lack an address, by label.
        target.address.isNotEmpty() -> v.address == target.address
        else -> v.address.isEmpty() && v.label == target.name
      }
    }
    // Reusing the existing id keeps this pull on the same camera; otherwise a new number is taken.
    val videoId = gp?.cameraId ?: fresh.nextSessionNumber()   // camera-id desta puxada
    val fetched = if (withGps) pull720(gopro, fresh, listing, videoId) else pullFull(gopro, listing)
    val goProId = fetched.first
    val offsetUs = fetched.second
    val label = gp?.label ?: fresh.label(target.name, null)
    val newCam = VideoCamera(videoId, label, goProId, offsetUs, withGps, target.address)
    repository.addCamera(fresh.id, newCam)
    gp?.let { mergeInto(it, newCam) }
    // Closed only after the camera is saved; the catch blocks close it on any failure.
    closeConnection()
    updateState(
      ImportStatus.PRONTO,
      (if (withGps) "O vídeo da ${target.displayName()} está na sessão, em 720p."
      else "O vídeo da ${target.displayName()} está na sessão (e na galeria, em Filmes/BTT Suite)."),
      progress = 1f
    )
  } catch (e: CancellationException) {
    closeConnection()
    throw e
  } catch (e: Exception) {
    Log.w("ImportaGoPro", "trazendo o vídeo da GoPro", e)
    closeConnection()
    updateState(ImportStatus.ERRO, "Não deu: ${e.message ?: e.javaClass.simpleName}.")
  }
}
