/*
 * Fetches the lap trace for a ranking entry on the IO dispatcher and saves it under the track id
 * of the import item. It then switches the session manager to the site reference for that track,
 * selects the track and calls advance on the callback.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.lap.ReferenceMode
import app.race.RankingEntry
import app.race.fetchLapTrace
import app.race.saveRecord
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads a ranking lap, stores it and makes it the site reference. */
class RouteDownloader(
    private val session: AppController,
    private val route: RankingEntry,
    private val routeHolder: ImportRankingLapItem,
    private val onComplete: ConfirmCallback,
    private val statusText: MutableState<String>,
    private val busy: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val track = this@RouteDownloader.routeHolder.track
        val sessionManager = this@RouteDownloader.session.sessionManager
        try {
            try {
                val trace = withContext(Dispatchers.IO) {
                    this@RouteDownloader.session.sessionRepository.fetchLapTrace(this@RouteDownloader.route)
                }
                // If the fetch or this save throws, the reference mode and selected track stay as
                // they were, advance is not called, and the status names the entry's piloto.
                this@RouteDownloader.session.fileStore.saveRecord(track.id, trace)
                // Switch to the site reference and select the downloaded lap.
                sessionManager.setReferenceMode(ReferenceMode.SITE)
                sessionManager.refreshRankingReference(track)
                sessionManager.selectedTrackFlowSource.value = track.id
                this@RouteDownloader.onComplete.advance()
            } catch (error: Exception) {
                this@RouteDownloader.statusText.value = "Não consegui baixar a volta de ${this@RouteDownloader.route.piloto}: ${error.message}"
            }
        } finally {
            // Busy is a nullable Boolean and is set to null rather than false on every exit,
            // whether the download succeeded or failed.
            this@RouteDownloader.busy.value = null
        }
    }
}
