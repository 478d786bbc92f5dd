/*
 * Downloads a track on the IO dispatcher, saves it through the session manager, selects it by id,
 * and reports a status line. The class is a suspend function invoked with a coroutine scope. On
 * any exception the status carries the error message instead. Either way, doneOut is then set to
 * null.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.lap.Track2
import app.race.FetchTrack2
import app.race.TrackBank
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClueDownloader(
    val callbackSource: StatusState,
    val repo: AppController,
    val params: TrackBank,
    val versionInfo: Track2?,
    val doneOut: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    constructor(callbackSource: StatusState, repo: AppController, params: TrackBank, versionInfo: Track2?, doneOut: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(callbackSource, repo, params, versionInfo, doneOut)

    override suspend fun invoke(scope: CoroutineScope) {
    val callback = callbackSource
    val sessionManager = repo.sessionManager
    callback.setStatus(
        try {
            val bankDownloader = repo.sessionBridge
            val trackId = params.id
            // Without version info the fetch uses "b_" plus the track id, so id 7 gives "b_7".
            val ecuVersion = versionInfo?.id ?: "b_$trackId"
            val track = withContext(Dispatchers.IO) {
                FetchTrack2(bankDownloader, trackId, ecuVersion, null).invokeSuspend(Unit) as Track2
            }
            // The second argument is true only when versionInfo was supplied.
            sessionManager.saveTrack(track, versionInfo != null)
            sessionManager.selectedTrackFlowSource.value = track.id
            val suffix = if (versionInfo != null) " (versão ${track.bankVersion})." else "."
            "${track.name} está no celular e escolhida na aba Pista$suffix"
        } catch (e: Exception) {
            "Não consegui baixar: ${e.message}"
        }
    )
    doneOut.value = null
}
}
