package app.ui3

import app.session3.LapRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The job launched by ActionHandler's player kind: hands the lap and the picked video time
 * (seconds from the video's start) to [videoLoadTask], which passes the outcome to [videoName]
 * and then runs the two actions.
 */
internal class PlaybackSyncTask(
    private val videoName: E4.c_2<Any?, Any?>,
    private val suggestVideoFocusPosition: E4.a_2<Any?>,
    private val clearPendingVideoSelection: E4.a_2<Any?>,
    private val source: E4.f_2<Any?, Any?, Any?, Any?>,
    private val lap: LapRecord,
    private val offset: Double,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        videoLoadTask(
            { videoName.c(it) },
            { suggestVideoFocusPosition.a() },
            { clearPendingVideoSelection.a() },
            source as suspend (LapRecord, Double) -> String?,
            lap,
            offset,
        )
    }
}
