package app.ui3

import androidx.compose.runtime.MutableState
import app.session.RankingSupport
import app.session3.Lap
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClueListLoader(
    private val repo: TrackLapsItem,
    private val source: AppController,
    private val output: MutableState<List<Lap>?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Reads on IO: the laps of this track in every saved session; a lap has its trace while the session's log is kept.
    output.value = withContext(Dispatchers.IO) {
        val store = source.fileStore
        @Suppress("UNCHECKED_CAST")
        (RankingSupport.findLaps(repo.track, store.listTracks(), store.listSessions()) { id -> store.fileFor(id).exists() } as List<Lap>)
    }
} }
