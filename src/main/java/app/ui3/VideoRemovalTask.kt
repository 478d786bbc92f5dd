package app.ui3

import app.camera.CameraSession
import app.race.DeleteVideoCoroutine
import app.race.VideoUploader
import app.session3.SessionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VideoRemovalTask(
    errorHandler: StatusState,
    request: VideoUploader,
    network: SessionSummary,
    videoId: Int,
    videoInfo: CameraSession
) {
  // Both outcomes become one status message, and failures include the exception text.
  val mensagem = try {
    withContext(Dispatchers.IO) {
      // Deletion runs on the IO dispatcher using the video's source.
      DeleteVideoCoroutine(videoId, network, request, videoInfo.source)
    }
    "O vídeo ${videoInfo.label} ${VideoStatusUi.voltaSuffix(videoId)} saiu do site."
  } catch (e: Exception) {
    "Não consegui tirar do ar: ${e.message}"
  }
  errorHandler.setStatus(mensagem)
}
