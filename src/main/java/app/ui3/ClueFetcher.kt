/*
 * Loads sessions on the IO dispatcher, passing the current nullable Boolean from sourceLive, and
 * stores the result in resultHolder.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ClueFetcher(
    sourceLive: MutableState<Boolean?>,
    repo: AppController,
    resultHolder: MutableState<Any?>
) {
    resultHolder.value = withContext(Dispatchers.IO) {
        repo.sessionRepository.loadSessions(sourceLive.value)
    }
}
