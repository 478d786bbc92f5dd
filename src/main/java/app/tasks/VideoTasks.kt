package app.tasks

import android.content.Context
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import app.ui3.LogNotifier
import app.ui3.trimVoltaTask
import kotlinx.coroutines.launch

/**
 * A lap's video action in SessionPanel (kind 20, "Recortar o vídeo ✂"): the lap is marked as being
 * cut (LogNotifier.entries, by session) and trimVoltaTask cuts it, which clears the mark when done.
 */
class VideoTasks(
    @JvmField val controller: AppController, @JvmField val context: Context, @JvmField val summary: SessionSummary,
    @JvmField val lap: LapRecord, @JvmField val kind: Int,
) : E4.a_2<Any?> {
    override fun a(): Any? {
        LogNotifier.entries[summary.sessionId] = lap.number
        controller.scope.launch { trimVoltaTask(summary, lap, context, controller) }
        return Unit
    }
}
