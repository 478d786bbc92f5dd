/*
 * Sends the current Unix time in seconds and the local UTC offset in minutes to the device; any
 * failure is swallowed.
 */
package app.telemetry

import app.diagnostics.ResponseHandler
import java.util.TimeZone

class ClockSync(private val session: CanSession) {

    suspend fun run() {
        try {
            val nowMs = System.currentTimeMillis()
            val api = session.dispatcher.run() as ResponseHandler
            // Offset for this instant, daylight saving included; UTC-3 gives -10800000 / 60000 =
            // -180.
            val tzMinutes = TimeZone.getDefault().getOffset(nowMs) / 60000
            api.scheduleTask(nowMs / 1000, tzMinutes)
        } catch (_: Exception) {
            // Falha ignorada; tenta de novo na proxima sincronizacao.
        }
    }
}
