package app.race

import kotlinx.coroutines.delay

/**
 * A cada segundo, reporta o progresso guardado em `pending` para o vídeo;
 * roda até ser cancelado (pelo [videoDownloadTask]).
 */
internal suspend fun progressPoller(
    updater: suspend (VideoSubmission, String, Float) -> Unit,
    item: VideoSubmission,
    videoId: String,
    manager: VideoUploader,
    progressKey: String,
) {
    while (true) {
        // The delay comes before each report, so the first report is sent a second after start.
        delay(1000)
        // A key missing from pending is reported as 0.
        updater(item, videoId, manager.progressView.value[progressKey] ?: 0f)
    }
}
