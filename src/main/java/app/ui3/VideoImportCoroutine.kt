package app.ui3

import app.session3.SessionSummary
import app.telemetry.GoProManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Importa o vídeo em segundo plano, mostra a mensagem resultante no status e chama onDone.
internal suspend fun videoImportCoroutine(
  status: StatusState,
  goPro: GoProManager,
  s: SessionSummary,
  trackIds: List<String>,
  onDone: () -> Unit,
) {
  val message = try {
    withContext(Dispatchers.IO) {
      goPro.importVideo(s, trackIds)
    }
  } catch (e: Exception) {
    "Não consegui usar este vídeo: ${e.message}"
  }
  // Only Exception is caught; any other throwable skips both setStatus and onDone.
  status.setStatus(message)
  onDone()
}
