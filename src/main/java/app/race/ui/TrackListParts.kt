package app.race.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.lap.Track2
import app.race.Conta
import app.race.FetchTracks
import app.session3.TimedSample
import app.telemetry.AppController
import app.ui3.ConfirmCallback
import app.ui3.StatusState
import app.ui3.TrackDrawing
import app.ui3.TrackFileLoader
import app.ui3.TrackPublishJob
import app.ui3.UiComponents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The pieces of the track list ("Pistas", trackListScreen in DialogsKt.6.kt) that reach the
 * controller: best laps, the site's track bank, a picked track file, the send-to-bank dialog.
 */

/**
 * The best lap kept for each track (pistas/<id>.melhor.json), by track id, as the track boxes
 * show it: its time, when it was driven and its samples.
 */
internal fun bestLaps(controller: AppController, tracks: List<Track2>): Map<String, TimedSample> =
    tracks.mapNotNull { track ->
        controller.fileStore.loadBestLap(track.id)?.let { track.id to TimedSample(it.lapTime, it.iniciadaEm, it.seq, null) }
    }.toMap()

/**
 * Reads the site's track bank again (the boxes show the bank state of the tracks sent to it). With
 * no account there is nothing of one's own to show; a failure leaves the list as it was.
 */
internal suspend fun syncTracks(controller: AppController, conta: Conta?) {
    if (conta == null) return
    try {
        withContext(Dispatchers.IO) { FetchTracks(controller.sessionBridge, null).invokeSuspend(Unit) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}

/**
 * A track file picked on the phone (KML/KMZ, GPX, GeoJSON, CSV: TrackFileLoader) opens in the
 * track editor as a new track, to be checked and saved there; a file that doesn't read is told in
 * [result].
 */
internal suspend fun importTrack(controller: AppController, context: Context, uri: Uri?, navigation: ConfirmCallback, result: StatusState) {
    if (uri == null) return
    try {
        val track = withContext(Dispatchers.IO, O4.y_2.block<Track2>(TrackFileLoader(context, uri, controller, null) as Any as Function2<*, *, *>))
        navigation.navigate(TrackDrawing(track, true))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        result.setStatus("Não consegui ler o arquivo: " + e.message)
    }
}

/** A card of the track list: [content] (a "$this$Caixa" body) inside UiComponents.ActionCard, tappable when [onClick] is given. */
@Composable
internal fun trackActionCard(onClick: (() -> Unit)? = null, content: Any) {
    val composer = currentComposer
    UiComponents.ActionCard(
        null, onClick?.let { action -> E4.a_2 { action() } }, null, L0.f_2.b(1829473361, content, composer),
        D0.p_2.of(composer), 0, if (onClick == null) 7 else 5,
    )
}

/**
 * "Mandar ao banco" of a track: its name on the site and a note for the admin who approves it; an
 * admin of the site publishes it at once (TrackPublishJob). [aoTerminar] gets the outcome, or ""
 * when the dialog is closed without sending.
 */
@Composable
internal fun trackDetailDialog(controller: AppController, track: Track2, aoTerminar: (String) -> Unit) {
    val nome = remember(track.id) { D0.i0_2(mutableStateOf<Any?>(track.name)) }
    val nota = remember(track.id) { D0.i0_2(mutableStateOf<Any?>("")) }
    val enviando = remember(track.id) { D0.i0_2(mutableStateOf<Any?>(false)) }
    val scope = rememberCoroutineScope()
    val admin = controller.sessionRepository.currentAccount()?.admin == true
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = { if (enviando.value != true) aoTerminar("") },
        confirmButton = {
            TextButton(
                enabled = enviando.value != true,
                onClick = {
                    enviando.value = true
                    scope.launch {
                        TrackPublishJob(
                            track, controller, admin, aoTerminar,
                            nome as androidx.compose.runtime.MutableState<String>,
                            nota as androidx.compose.runtime.MutableState<String>,
                            enviando as androidx.compose.runtime.MutableState<Boolean>, null,
                        ).invoke(this)
                    }
                },
            ) { Text(if (enviando.value == true) "Mandando…" else if (admin) "Publicar" else "Mandar") }
        },
        dismissButton = {
            TextButton(enabled = enviando.value != true, onClick = { aoTerminar("") }) { Text("Cancelar") }
        },
        title = { Text("Mandar ao banco de pistas") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(value = nome.value as String, onValueChange = { nome.value = it }, singleLine = true, label = { Text("Nome no site") })
                OutlinedTextField(value = nota.value as String, onValueChange = { nota.value = it }, label = { Text("Nota para quem aprova") })
            }
        },
    )
}
