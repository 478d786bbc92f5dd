package app.ui3

import app.race.AtualizarRotuloVolta
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriverNameSyncer(
  private val app: AppController,
  private val driver: SessionSummary,
  private val nameChange: VideoCamera,
  private val session: String,
  private val errorHandler: LapStartStore,
) {
  suspend fun run() {
    try {
      withContext(Dispatchers.IO) {
        AtualizarRotuloVolta(app.siteRepository, driver, nameChange.cameraId, session)
      }
    } catch (error: Exception) {
      errorHandler.report(
        "O nome mudou no celular, mas não no site: ${error.message}",
      )
    }
  }
}
