/*
 * Runs a lap-label update for one camera and session on the IO dispatcher. If it throws, the
 * status shows that the name changed on the phone but not on the site.
 */
package app.ui3

import app.race.AtualizarRotuloVolta
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class DriverNameSyncer(
  private val app: AppController,
  private val driver: SessionSummary,
  private val nameChange: VideoCamera,
  private val session: String,
  private val errorHandler: StatusState,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
  /**
   * The continuation argument must be a Continuation, or the cast throws ClassCastException.
   */
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    O4.y_2.call(continuation as Continuation<*>) { run() }


  suspend fun run() {
    try {
      @Suppress("UNCHECKED_CAST")
      withContext(Dispatchers.IO,
        AtualizarRotuloVolta(app.videoUploader, driver, nameChange.cameraId, session, null) as suspend CoroutineScope.() -> Any?)
    } catch (error: Exception) {
      // Only Exception is caught. A null error message shows up as the text "null" inside the
      // status.
      errorHandler.setStatus(
        "O nome mudou no celular, mas não no site: ${error.message}",
      )
    }
  }
}
