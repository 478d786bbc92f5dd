/*
 * Takes a video off the site by running DeleteVideoCoroutine on the IO dispatcher. It then reports
 * the outcome through the status handler, either as a success message with the video's label and
 * lap suffix or as the failure message.
 */
package app.ui3

import app.camera.CameraSession
import app.race.DeleteVideoCoroutine
import app.race.VideoUploader
import app.session3.SessionSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRemovalTask(
    private val errorHandler: StatusState,
    private val request: VideoUploader,
    private val network: SessionSummary,
    private val videoId: Int,
    private val videoInfo: CameraSession,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
  val mensagem = try {
    withContext(Dispatchers.IO) {
      // The deletion job gets the video id, the summary, the uploader and the camera session's
      // fonte.
      DeleteVideoCoroutine(videoId, network, request, videoInfo.fonte, null).j(Unit)
    }
    "O vídeo ${videoInfo.rotulo} ${VideoStatusUi.voltaSuffix(videoId)} saiu do site."
  } catch (e: Exception) {
    "Não consegui tirar do ar: ${e.message}"
  }
  // The status is set in both cases, after the IO block has returned or thrown.
  errorHandler.setStatus(mensagem)
} }
