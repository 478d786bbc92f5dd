/*
 * Renders a share card for one lap on the IO dispatcher and uploads it under the session id and
 * lap number. It then opens a text share with a link built from the same pair. Any failure fills
 * the error message and sets the error flag. The loading state is reset to null on both success
 * and failure.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race.Conta
import app.race.UploadTelemetryCardSuspend
import app.session3.CarData
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import app.ecu.helpers.EcuHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareCardPreparer(
  private val sessionId: String?,
  private val api: AppController,
  private val lap: LapRecord,
  private val context: Context,
  private val title: String,
  private val pilot: String,
  private val car: String,
  private val driver: SessionSummary,
  private val sessionLabel: String?,
  private val bestLap: LapRecord?,
  private val photo: MutableState<Conta?>,
  private val selectedDriver: CarData?,
  private val errorMessage: MutableState<String?>,
  private val errorFlag: MutableState<Boolean?>,
  private val loadingState: MutableState<Any?>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val app = api
    val e = lap.number
    val context = context
    try {
      // A null sessionId throws here, and the catch turns that into the card error message.
      val data = sessionId!!
      val bytes = withContext(Dispatchers.IO) {
        ShareCardRenderer(
          context,
          pilot,
          car,
          driver,
          sessionLabel,
          lap,
          bestLap,
          app,
          photo,
          selectedDriver,
        ).render()
      }
      // The upload must finish before the share text is built. If it throws, nothing is shared.
      withContext(Dispatchers.IO) { UploadTelemetryCardSuspend(app.sessionRepository, data, e, bytes, null).invokeSuspend(Unit) }
      val url = "https://lapshare.example/api/v/$data/$e"
      EcuHelpers.shareText(context, title, "$title — veja a volta e a telemetria: $url")
    } catch (e: Exception) {
      errorMessage.value = "Não consegui preparar o card: ${e.message}"
      errorFlag.value = true
    }
    loadingState.value = null
  }
}
