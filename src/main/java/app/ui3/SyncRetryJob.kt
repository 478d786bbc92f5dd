package app.ui3

import app.race.AdjustTelemetry
import app.race.VideoUploader
import app.session3.SessionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After a short pause, sends the pending sync offsets to the site one by one.
 *
 * Reports the videos the site clamped to its limit; a failed entry is reported
 * and the remaining ones are still sent.
 */
suspend fun SyncRetryJob(
    pendingEntries: HashMap<String, Number>,
    api: VideoUploader,
    session: SessionSummary,
    logger: StatusState
) {
    delay(1_500)

    // The map is copied and cleared before sending. Entries added while this loop runs stay in the
    // map for a later run, and a failed entry is not put back.
    val snapshot = pendingEntries.toMap()
    pendingEntries.clear()

    for ((videoId, offsetMs) in snapshot) {
        val currentKey = videoId
        val currentOffset = offsetMs.toDouble()
        try {
            val degraded = withContext<List<Int>>(Dispatchers.IO) {
                AdjustTelemetry(currentOffset, api, session, currentKey).run()
            }

            if (degraded.isNotEmpty()) {
                // 0 stands for the whole session, any other number for that lap
                val videoLabel = if (degraded != listOf(0)) {
                    val labels = degraded.sorted().map {
                        val lap = it.toInt()
                        if (lap == 0) "da sessão inteira" else "da volta $lap"
                    }
                    "o vídeo ${UiComponents.joinWithAnd(labels)}"
                } else {
                    "o vídeo da sessão inteira"
                }

                logger.setStatus(
                    "No site, $videoLabel passou do acerto que o site aceita " +
                    "(±10 s numa volta, ±10 min na sessão inteira) e ficou no limite: " +
                    "para acertar de vez, tire do ar e mande de novo."
                )
            }
        } catch (e: Exception) {
            logger.setStatus("A sincronia mudou no celular, mas não no site: ${e.message}")
        }
    }
}
