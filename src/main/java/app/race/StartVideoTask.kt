package app.race

import app.session3.SessionSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lança [sourceProcessTask] num job, registra o job em `activeJobs` pela
 * chave do vídeo e espera ele terminar.
 */
internal suspend fun CoroutineScope.startVideoTask(
    manager: VideoUploader,
    source: SessionSummary,
    item: VideoSubmission,
    updater: suspend (VideoSubmission, String, Float) -> Unit,
) {
    val job = launch { sourceProcessTask(manager, source, item, updater) }
    // Registered under the file path that videoQueueWorker removes in its finally; cancelling this
    // entry stops the video.
    manager.activeJobs[item.buildFilePath()] = job
    // Waits so the worker handles one video at a time.
    job.join()
}
