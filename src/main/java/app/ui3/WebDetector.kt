package app.ui3

import androidx.compose.runtime.MutableState
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.AppController

/** The session's id, as LapSyncTask reads it. */
internal val SessionSummary.id: String get() = sessionId

/** Where LapSyncTask's messages go: the screen's message holder. */
typealias LapStartStore = StatusState

/**
 * What LapSyncTask does once it has saved [camera]'s start by a lap's start ([lapStart] in the
 * session, [videoTime] in the video): the shift reaches the site's pending adjustment and the
 * message, as an offset button's does (CanvasText.applyCameraOffset).
 */
internal class WebDetector(
    private val camera: VideoCamera, private val lapStart: Double, private val videoTime: Double,
    private val controller: AppController, private val session: SessionSummary, private val pending: HashMap<String, Any?>,
    private val message: MutableState<String?>, private val status: LapStartStore,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = render.CanvasText.applyCameraOffset(
        controller, session, pending as HashMap<String, Number>, message, status, camera.cameraId,
        Math.round((lapStart - videoTime) * 1000) / 1000.0 - camera.startTime,
    )
}
