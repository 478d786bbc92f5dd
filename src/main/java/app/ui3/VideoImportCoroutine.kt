package app.ui3

import app.session3.SessionSummary
import app.telemetry.GoProImport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Importa o vídeo em segundo plano, mostra a mensagem resultante no status e chama onDone.
internal suspend fun videoImportCoroutine(
  status: StatusState,
  goPro: GoProImport,
  s: SessionSummary,
  trackIds: List<String>,
  onDone: () -> Unit,
) {
  val message = try {
    withContext(Dispatchers.IO) {
      goPro.importVideo(s, trackIds)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    "Não consegui usar este vídeo: ${e.message}"
  }
  // Only non-cancellation Exception is caught; cancellation and any other throwable skip both setStatus and onDone.
  status.setStatus(message)
  onDone()
}

/** The picked video files added to [s] as one camera (app.gopro.VideoSyncJob): the message it gives. */
private suspend fun GoProImport.importVideo(s: SessionSummary, uris: List<*>): String = kotlinx.coroutines.coroutineScope {
  val scope = T4.c_2.of(this)
  kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
    app.gopro.VideoSyncJob(this@importVideo, s, uris, null).invoke(scope, v4.c_2.of(c))
  } as String
}

/**
 * The import as PermissionCallback launches it (through O4.y_2.u) with the videos the user picked.
 */
class VideoImportCoroutine(
  private val status: StatusState,
  private val goPro: GoProImport,
  private val s: SessionSummary,
  private val uris: List<*>,
  private val onDone: Function0<*>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    O4.y_2.call(continuation as kotlin.coroutines.Continuation<*>) {
      videoImportCoroutine(status, goPro, s, uris as List<String>, { onDone.invoke(); Unit })
    }
}
