package app.ui3

import androidx.compose.runtime.MutableState
import app.lap.Track2
import app.race.SaveTrackSuspend
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun TrackPublishJob(
    track: Track2, app: AppController, publish: Boolean, callback: (String) -> Unit,
    nameState: MutableState<String>, noteState: MutableState<String>, sendingState: MutableState<Boolean>,
) {
    val message = try {
        // A blank name keeps the track's current name; the note is trimmed before sending.
        val shared = track.copy(name = nameState.value.ifBlank { track.name })
        val saved = withContext(Dispatchers.IO) {
            SaveTrackSuspend(shared, app.deviceBridge, noteState.value.trim(), publish = publish)
        }
        // The local copy keeps the bank id and version the server returned.
        app.trackHolder.updateTrack(shared.copy(bank = saved.id, bankVersion = saved.version), false)
        // A track counts as published only when the server says so and publishing was requested.
        // Otherwise it is a pending correction or submission.
        if (saved.isPublished && publish) "Publicada no banco de pistas (versão ${saved.version}).";
        else if (saved.isPublished) "Correção mandada: um admin do site decide se troca a pista publicada.";
        else "Mandada: espera um admin do site aprovar."
    } catch (error: Exception) { "Não consegui mandar: ${error.message}" }
    // This runs on both success and failure, so the sending flag is always cleared.
    sendingState.value = false; callback(message)
}
