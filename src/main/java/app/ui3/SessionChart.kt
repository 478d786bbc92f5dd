package app.ui3

import android.net.Uri
import app.camera.CameraSession
import app.session3.SessionSummary
import app.telemetry.AppController

/** Opening the log chart (RunLogChart) of a stored session. */
object SessionChart {
    /**
     * The "Gráfico" button of a stored session: opens the chart over the session's log file
     * (ReadFileBytes reads and parses it), with a video of the session starting at its place on the
     * session's clock: [camera]'s (a CameraSession, "No gráfico" on one of the session's videos),
     * else the phone's when it has one.
     */
    @JvmStatic
    fun open(controller: AppController, navigator: ConfirmCallback, summary: SessionSummary, camera: Any?) {
        val title = summary.trackName?.takeIf { it.isNotBlank() } ?: "Sessão"
        val subtitle = title + " · " + UiComponents.formatDate(summary.startTime)
        val video = android.support.v4.media.session.b_2.K0(summary, (camera as CameraSession?)?.fonte ?: "celular", null)
        val videos = video?.parts.orEmpty().map { Uri.parse(it.uri) }
        navigator.accept(Playlist(title, subtitle, videos, video?.parts.orEmpty().map { it.duration }, video?.duration ?: 0.0,
            ReadFileBytes(controller, summary, null) as Function2<Any?, Any?, Any?>))
    }
}
