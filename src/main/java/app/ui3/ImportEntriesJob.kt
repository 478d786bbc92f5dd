package app.ui3

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.camera.CameraSession
import app.race.LoadVolumeCoroutine
import app.race.VideoUploader
import app.session3.SessionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ImportEntriesJob(maxCount: Int?, inputList: List<CameraSession>, skipKeys: Set<String>, resultMap: SnapshotStateMap<String, Any?>, dataSource: VideoUploader, scope: SessionSummary) {
    // Without a maxCount nothing is loaded.
    if (maxCount == null) return
    for (session in inputList) {
        // Skipped sources keep whatever entry resultMap already holds.
        if (skipKeys.contains(session.source)) continue
        // Sources load one at a time off the main thread. Each result is stored as soon as it
        // arrives.
        val output = withContext(Dispatchers.IO) { LoadVolumeCoroutine(maxCount, scope, dataSource, session.source) }
        resultMap.put(session.source, output)
    }
}
