package render

import androidx.compose.runtime.MutableState
import app.capture.SessionRepository
import app.data.DeviceHelper
import app.gopro.OffsetShiftMapper
import app.session3.SessionSummary
import app.telemetry.AppController
import app.ui3.StatusState
import app.ui3.SyncRetryJob
import kotlinx.coroutines.launch

/**
 * The lap video's camera offset as the sync screen moves it (the merged holder under the name
 * SaveEntryAction and LapSaveCoroutine call it by).
 */
object CanvasText {
    /**
     * After [camera]'s clip moved by [offset] seconds in [session]'s file: the shift is added to
     * [pending] (camera → seconds the site has not had yet), [message] tells it, and a send starts
     * (SyncRetryJob: after 1.5 s it sends what [pending] holds then, so quick presses go as one
     * adjustment; a failure or a clamp goes to [status]).
     */
    @JvmStatic
    fun applyCameraOffset(
        controller: AppController, session: SessionSummary, pending: HashMap<String, Number>,
        message: MutableState<String?>, status: StatusState, camera: String, offset: Double,
    ) {
        pending[camera] = (pending[camera]?.toDouble() ?: 0.0) + offset
        val label = session.cameras.firstOrNull { it.cameraId == camera }?.label ?: ""
        message.value = "O vídeo $label andou ${DeviceHelper.formatSignedTime(offset, 3)} s.".replace("  ", " ")
        controller.scope.launch { SyncRetryJob(pending, controller.videoUploader, session, status) }
    }

    /** Moves [camera]'s clip by [offset] seconds in [session]'s file, then as [applyCameraOffset]. */
    @JvmStatic
    fun saveLap(
        controller: AppController, session: SessionSummary, pending: HashMap<String, Number>,
        message: MutableState<String?>, status: StatusState, camera: String, offset: Double,
    ) {
        (controller.goProImport.storage as SessionRepository).updateCameras(session.sessionId, OffsetShiftMapper(offset, 0, camera) as Function1<*, *>)
        applyCameraOffset(controller, session, pending, message, status, camera, offset)
    }
}
