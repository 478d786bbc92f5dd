package app.ui3

import androidx.compose.runtime.MutableState
import app.capture.SessionRepository
import app.gopro.OffsetShiftMapper
import app.session3.LapRecord
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.AppController
import app.telemetry.GoProImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Syncs a camera's clip to the start of the chosen lap: saves the new offset
 *  for the camera and returns the message to show. Laps without a recorded
 *  start cannot be synced, which the message says. */
internal class LapSyncTask(
    private val storageRef: GoProImport,
    private val session: SessionSummary,
    private val lapEntry: VideoCamera,
    private val context: AppController,
    private val lapTimes: HashMap<String, Any?>,
    private val messageState: MutableState<String?>,
    private val lapStartStore: LapStartStore,
) {
    suspend operator fun invoke(lapRecord: LapRecord, lapTime: Double): String {
        val cameraId = lapEntry.cameraId
        val lapId = lapRecord.number
        val cgL = lapRecord.startTime
        val msg: String
        // Example: lap start 125.4 with 12.3456 picked in the video gives 113.0544, saved as
        // 113.054.
        if (cgL != null) {
            // Offset of the clip: the lap's start minus the time picked in the
            // video, rounded to three decimals.
            val align = OffsetShiftMapper(Math.round((cgL - lapTime) * 1000) / 1000.0, 1, cameraId)
            (storageRef.repository as SessionRepository).updateCameras(session.id, align)
            // A camera missing from the session's list gets an empty label.
            val camLabel = session.cameras
                .firstOrNull { it.cameraId == cameraId }?.label ?: ""
            // An empty label would leave a double space.
            msg = ("O vídeo $camLabel está sincronizado pela largada da volta $lapId: " +
                "confira no gráfico.").replace("  ", " ")
        } else {
            msg = "A sessão não guardou o começo da volta $lapId " +
                "(app anterior à 0.5)."
        }
        // WebDetector runs only after the offset has been saved, and on the main dispatcher.
        if (cgL != null) {
            withContext(Dispatchers.Main) {
                WebDetector(
                    lapEntry, cgL, lapTime, context, session,
                    lapTimes, messageState, lapStartStore,
                )()
            }
        }
        // The message is returned in both cases; only a lap with a start time changes the saved
        // offset.
        return msg
    }
}
