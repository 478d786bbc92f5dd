/*
 * Hands one submission and its progress updater unchanged to manager.prepareVideo for preparation.
 */
package app.race

import app.session3.SessionSummary

internal suspend fun sourceProcessTask(
    manager: VideoUploader,
    source: SessionSummary,
    item: VideoSubmission,
    updater: suspend (VideoSubmission, String, Float) -> Unit,
) {
    manager.prepareVideo(source, item, updater)
}
