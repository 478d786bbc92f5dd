package app.telemetry

import app.capture.SessionRepository
import app.race.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

/** The live event's telemetry as the site last sent it; [data] is null until the first answer. */
internal data class TelemetryUiState(val data: JSONObject? = null)

/** GET ao-vivo/{id}/telemetria on the IO dispatcher, like the other live-event requests. */
internal suspend fun ApiClient.telemetry(eventId: String): TelemetryUiState = withContext(Dispatchers.IO) {
    TelemetryUiState(
        SessionRepository.request(api, "GET", "ao-vivo/" + URLEncoder.encode(eventId, "UTF-8") + "/telemetria", null, null, 0, null, 508).json()
    )
}
