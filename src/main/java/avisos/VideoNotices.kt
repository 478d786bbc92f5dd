package avisos

import android.content.Context
import app.race.NotificationHelper
import app.race.VideoSubmission

/**
 * After an upload round, tells the user in one notification which videos failed (their error
 * stays in the queue) and which sessions went over the site's limit; nothing when both are empty.
 * Tapping it opens the session when only one is involved.
 */
fun notifyVideoFailures(context: Context, failed: List<VideoSubmission>, overLimit: List<String>) {
    if (failed.isEmpty() && overLimit.isEmpty()) return
    val lines = failed.map { video ->
        (if (video.volta == 0) "Sessão inteira" else "Volta " + video.volta) + ": " + (video.erro ?: "não foi")
    } + overLimit.distinct().map { "A sessão passou do limite de vídeos do site." }
    val sessions = (failed.map { it.sessao } + overLimit).distinct()
    val title = if (lines.size == 1) "Um vídeo não subiu para o site" else "${lines.size} vídeos não subiram para o site"
    NotificationHelper.showNotification(
        context, 6, title, lines.joinToString("\n"), android.R.drawable.stat_notify_error,
        sessions.singleOrNull(),
    )
}
