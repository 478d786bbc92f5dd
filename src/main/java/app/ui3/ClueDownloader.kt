package app.ui3

import androidx.compose.runtime.MutableState
import app.lap.Track2
import app.race.FetchTrack2
import app.race.TrackBank
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ClueDownloader(
    callbackSource: StatusState,
    repo: AppController,
    params: TrackBank,
    versionInfo: Track2?,
    doneOut: MutableState<Any?>
) {
    val callback = callbackSource
    val sessionManager = repo.carSource
    callback.setStatus(
        try {
            val bankDownloader = repo.deviceBridge
            val trackId = params.id
            // Without version info the id is built from the track id, e.g. track 7 gives "b_7".
            val ecuVersion = versionInfo?.id ?: "b_$trackId"
            val track = withContext(Dispatchers.IO) {
                FetchTrack2(bankDownloader, trackId, ecuVersion)
            }
            // The flag records whether a specific version was chosen.
            sessionManager.saveTrack(track, versionInfo != null)
            sessionManager.deltaFlow.update(track.id)
            val suffix = if (versionInfo != null) " (versão ${track.bankVersion})." else "."
            "${track.name} está no celular e escolhida na aba Pista$suffix"
        } catch (e: Exception) {
            "Não consegui baixar: ${e.message}"
        }
    )
    // Cleared after the status is set, on success or failure alike.
    doneOut.value = null
}
