package app.ui3

import android.net.Uri
import app.session3.SessionSummary
import app.telemetry.AppController

/** Opening the log chart (RunLogChart) of a stored session. */
object SessionChart {
    /**
     * The "Gráfico" button of a stored session: opens the chart over the session's log file
     * (ReadFileBytes reads and parses it), with the session's video, when it has one, starting at
     * its recorded offset. [unused] is passed null by the only caller.
     */
    @JvmStatic
    fun open(controller: AppController, navigator: ConfirmCallback, summary: SessionSummary, @Suppress("UNUSED_PARAMETER") unused: Any?) {
        val title = summary.trackName?.takeIf { it.isNotBlank() } ?: "Sessão"
        val subtitle = title + " · " + UiComponents.formatDate(summary.startTime)
        val videos = listOfNotNull(summary.video?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
        navigator.accept(Playlist(title, subtitle, videos, emptyList<Double>(), summary.videoStart ?: 0.0, ReadFileBytes(controller, summary, null) as Function2<Any?, Any?, Any?>))
    }
}
