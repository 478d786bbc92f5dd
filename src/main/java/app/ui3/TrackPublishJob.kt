/*
 * Sends a track to the track bank on the IO dispatcher with the trimmed note, renamed from
 * nameState unless that is blank. It then saves the returned id and version into the local copy
 * and turns the outcome into a message. Both success and failure clear the sending flag and pass
 * the message to the callback.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.lap.Track2
import app.race.SaveTrackSuspend
import app.telemetry.AppController
import app.race.TrackBank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackPublishJob(
    private val track: Track2, private val app: AppController, private val publish: Boolean, private val callback: (String) -> Unit,
    private val nameState: MutableState<String>, private val noteState: MutableState<String>, private val sendingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val message = try {
        val shared = Track2.`copyWith$default`(track, nameState.value.ifBlank { track.name }, null, false, null, 0.0, null, 0, null, 0L, 0x3FC)
        val saved = withContext(Dispatchers.IO, O4.y_2.block<TrackBank>(
            SaveTrackSuspend(shared, noteState.value.trim(), app.sessionBridge, publish, null)
        ))
        // The locally saved copy takes the id and version returned by the bank.
        app.sessionManager.saveTrack(Track2.`copyWith$default`(shared, null, null, false, null, 0.0, saved.id, saved.version, null, 0L, 0x33E), false)
        // A published track with publish requested is live. A published one without it is a
        // correction awaiting an admin. Anything else awaits approval.
        if (saved.isPublished() && publish) "Publicada no banco de pistas (versão ${saved.version}).";
        else if (saved.isPublished()) "Correção mandada: um admin do site decide se troca a pista publicada.";
        else "Mandada: espera um admin do site aprovar."
    } catch (error: Exception) { "Não consegui mandar: ${error.message}" }
    sendingState.value = false; callback(message)
} }
