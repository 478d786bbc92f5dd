package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadingState(
    repo: TrackLoader,
    source: AppController,
    output: MutableState<List<Com?>?>
) {
    // Reads on IO; with no track loaded, a null account id is passed.
    output.value = withContext(Dispatchers.IO) {
        repo.sessionRepository.loadRanking(source.track?.accountId)
    }
}
