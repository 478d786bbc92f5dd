/*
 * Chooses one of two IO-dispatched preparation jobs by whether a lap record exists, with a
 * progress poller running as a sibling coroutine in the caller's scope.
 */
package app.race

import app.gopro.ActionLambda
import app.session3.LapRecord
import app.camera.ClipExporter
import app.camera.ExtractSegmentJob
import app.camera.ProbeAndConvertJob
import app.camera.VideoClip
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prepara o arquivo do vídeo enquanto reporta o progresso a cada segundo
 * ([progressPoller]); o polling é cancelado quando a preparação termina.
 */
internal suspend fun CoroutineScope.videoDownloadTask(
    info: LapRecord?,
    manager: VideoUploader,
    clipExporter: ClipExporter,
    file: File,
    item: VideoSubmission,
    listener: ActionLambda,
    size: Double,
    updater: suspend (VideoSubmission, String, Float) -> Unit,
    videoId: String,
    videoKey: String,
): VideoClip {
    // A child of the receiver scope, so it must be cancelled for that scope to finish.
    val progressJob = launch { progressPoller(updater, item, videoId, manager, videoKey) }
    try {
        // Without a lap record the whole file goes through probe and convert; the callback's third
        // argument is 0 here and 1 for the segment path.
        return if (info == null) {
            withContext(Dispatchers.IO) {
                ProbeAndConvertJob(
                    clipExporter, manager.app, item.som, file,
                    FloatSetterCallback(manager, videoKey, 0), listener,
                )
            }
        } else {
            withContext(Dispatchers.IO) {
                ExtractSegmentJob(
                    clipExporter, size, info.time, file, manager.app, item.som,
                    FloatSetterCallback(manager, videoKey, 1), listener,
                )
            }
        }
    } finally {
        // Runs on success and on any throw, cancellation included.
        progressJob.cancel()
    }
}
