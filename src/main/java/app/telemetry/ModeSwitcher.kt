/*
 * Switches the interface from Monitor back to Logger mode through a response handler and publishes
 * a success or error ModeMessage on the messages StateFlow, which currentMessage exposes
 * read-only. The inProgress flag lets only one checkMonitorMode run at a time, and calls made
 * while one runs return without effect.
 */
package app.telemetry

import app.session3.AppPreferences

import app.diagnostics.ResponseHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class ModeSwitcher(val scope: CoroutineScope,
                   private val engine: AppPreferences,
                   private val api: () -> Any?,
                   private val backupApi: () -> Any?) {

    @Volatile
    var active = false
        private set

    @Volatile
    var inProgress = false
        private set

    @Volatile
    var enabled = false

    @Volatile
    var lastPollTime: Long = 0

    @Volatile
    var lastRequestTime: Long = 0

    val messages = MutableStateFlow<ModeMessage?>(null)

    val currentMessage: StateFlow<ModeMessage?> = messages

    suspend fun checkMonitorMode(fromRequest: Boolean) {
        // The finally block clears this flag even when the call fails.
        if (inProgress) return
        inProgress = true
        active = true
        if (fromRequest) lastRequestTime = android.os.SystemClock.elapsedRealtime()
        try {
            // A result that is not a ResponseHandler throws here, and that ends in the error
            // message below.
            val api = api() as ResponseHandler
            api.syncPayload()
            messages.value = ModeMessage(
                "A interface estava no modo Monitor: voltando para o modo Logger (ela reinicia em alguns segundos).",
                isError = false,
            )
        } catch (e: Exception) {
            // Usa o campo "erro" da resposta JSON quando houver.
            val msg = try {
                // An exception message like {"erro":"x"} yields x, while non-JSON text throws and
                // falls back to the raw message.
                JSONObject(e.message ?: "sem resposta")
                    .optString("erro").ifEmpty { e.message ?: "sem resposta" }
            } catch (_: Exception) {
                e.message ?: "sem resposta"
            }
            messages.value = ModeMessage(
                "A interface está no modo Monitor e não voltou para o modo Logger ($msg). Tente de novo, ou troque pelo app BTT Can.",
                isError = true,
            )
        } finally {
            inProgress = false
        }
    }
}
