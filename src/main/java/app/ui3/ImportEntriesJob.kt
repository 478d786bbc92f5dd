/*
 * For each camera session whose source key is not in skipKeys, loads its volume data on the IO
 * dispatcher and stores the result in resultMap under that key, one session at a time. A null
 * maxCount makes the job do nothing.
 */
package app.ui3

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.camera.CameraSession
import app.race.LoadVolumeCoroutine
import app.race.VideoUploader
import app.session3.SessionSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportEntriesJob(val maxCount: Int?, val inputList: List<CameraSession>, val skipKeys: Set<String>, val resultMap: MutableMap<String, Any?>, val dataSource: VideoUploader, val scope: SessionSummary) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation argument and ignores it.
     */
    constructor(maxCount: Int?, inputList: List<CameraSession>, skipKeys: Set<String>, resultMap: MutableMap<String, Any?>, dataSource: VideoUploader, scope: SessionSummary, completion: kotlin.coroutines.Continuation<*>?) : this(maxCount, inputList, skipKeys, resultMap, dataSource, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
    if (maxCount == null) return
    for (session in inputList) {
        if (skipKeys.contains(session.fonte)) continue
        // Loads run one after another, and an exception ends the loop with earlier results already
        // in resultMap.
        val output = withContext(Dispatchers.IO) { LoadVolumeCoroutine(maxCount, scope, dataSource, session.fonte, null).j(Unit) }
        // A repeated source key overwrites the earlier result.
        resultMap.put(session.fonte, output)
    }
}
}
